/*
 * Moshi model for a page of users: the decoded users plus an optional total_count, which may be
 * null.
 */
package com.ixtadex.mobile.network.model.user

import com.ixtadex.mobile.domain.model.user.IUserList
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserList(
    override val users: List<User>,
    @Json(name = "total_count") override val totalCount: Int?
): IUserList
