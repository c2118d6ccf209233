/*
 * Describes restriction flags, optional skill and tag stats, and follower ids. The @Json names map
 * snake_case JSON keys to the properties.
 */
package com.ixtadex.mobile.network.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserStats(
        @Json(name = "has_dob_restricted")
        val hasDobRestricted: Boolean,
        @Json(name = "has_start_date_restricted")
        val hasStartDateRestricted: Boolean,
        @Json(name = "skill_stats")
        val topSkills: List<UserStat>?,
        @Json(name = "tag_stats")
        val topTags: List<UserStat>?,
        @Json(name = "follower_ids")
        val followerIds: Set<String>
) {

    companion object {
        val FIELDS = listOf(
            "has_dob_restricted",
                "has_start_date_restricted",
                "skill_stats",
                "tag_stats",
                "follower_ids"
        )
    }
}
