/*
 * Turns a register-account mutation result into an AccountStatus, raising IllegalStateException
 * "Status required!" when the result, its status or the mapped model is null.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.login.AccountStatus
import com.ixtadex.mobile.network.model.mapping.toModel
import com.ixtadex.network.RegisterAccountMutation

internal object RegisterUserAccountMapper : Function1<RegisterAccountMutation.Data, AccountStatus> {
    override fun invoke(it: RegisterAccountMutation.Data) = it.yeiApi_registerAccount?.status?.toModel()
        ?: error("Status required!")
}
