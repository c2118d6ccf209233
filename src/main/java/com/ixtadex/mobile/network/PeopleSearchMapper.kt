/*
 * Converts a PeopleSearchQuery result into PersonSearchResults by delegating wholly to its toModel
 * extension, where the mapping rules live.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.user.PersonSearchResults
import com.ixtadex.mobile.network.model.user.toModel
import com.ixtadex.networkapi.PeopleSearchQuery

internal object PeopleSearchMapper : Function1<PeopleSearchQuery.Data, PersonSearchResults> {

    override fun invoke(it: PeopleSearchQuery.Data) = it.toModel()
}
