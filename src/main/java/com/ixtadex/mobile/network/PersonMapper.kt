/*
 * Wraps the person-by-id query's toModel conversion as a function value that yields a domain user.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.network.model.user.toModel
import com.ixtadex.networkapi.GetPersonByIdQuery

object PersonMapper : (GetPersonByIdQuery.Data) -> IUser {
    override fun invoke(data: GetPersonByIdQuery.Data): IUser {
        return data.toModel()
    }
}
