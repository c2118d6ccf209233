/*
 * Turns a registration-availability query result into an AccountStatus, raising
 * IllegalStateException when the result, its status or the mapped model is null.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.login.AccountStatus
import com.ixtadex.mobile.network.model.mapping.toModel
import com.ixtadex.network.FindAccountQuery

internal object FindUserAccountMapper : Function1<FindAccountQuery.Data, AccountStatus> {
    override fun invoke(it: FindAccountQuery.Data) = it.yeiApi_registrationAvailability?.status?.toModel()
        ?: error("Status required!")
}
