/*
 * Converts a LegacyPeopleSearchQuery result into an IUserList by delegating wholly to its toModel
 * extension, where the mapping rules live.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.user.IUserList
import com.ixtadex.mobile.network.model.user.toModel
import com.ixtadex.network.LegacyPeopleSearchQuery

internal object LegacyPeopleSearchMapper : Function1<LegacyPeopleSearchQuery.Data, IUserList> {

    override fun invoke(it: LegacyPeopleSearchQuery.Data) = it.toModel()
}
