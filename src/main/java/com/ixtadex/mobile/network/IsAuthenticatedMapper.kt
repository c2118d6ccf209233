/*
 * Maps the authentication query to a Boolean, treating a null isAuthenticated as false so that an
 * unknown state reads as not authenticated.
 */
package com.ixtadex.mobile.network

import com.ixtadex.network.IsAuthenticatedQuery
import io.reactivex.rxjava3.functions.Function

internal object IsAuthenticatedMapper : Function<IsAuthenticatedQuery.Data, Boolean> {
    override fun apply(it: IsAuthenticatedQuery.Data): Boolean {
        return it.isAuthenticated ?: false
    }
}
