/*
 * Extracts the pmMemberId from a profile ids query, throwing IllegalStateException when the user,
 * the ids or the value is null.
 */
package com.ixtadex.mobile.network

import com.ixtadex.network.ProfileIdsQuery

object PmMemberIdExtractor : (ProfileIdsQuery.Data) -> String {
    override fun invoke(data: ProfileIdsQuery.Data): String {
        return data.profile_user?.ids?.pmMemberId ?: throw IllegalStateException("user does not have pmMemberId")
    }
}
