/*
 * Picks the profile user out of an about-user query result, throwing IllegalStateException when it
 * is null.
 */
package com.ixtadex.mobile.network

import com.ixtadex.network.AboutUserQuery

internal object AboutUserProfileSelector : (AboutUserQuery.Data) -> AboutUserQuery.Profile_user {
    override fun invoke(it: AboutUserQuery.Data): AboutUserQuery.Profile_user =
        it.profile_user ?: error("no user found")
}
