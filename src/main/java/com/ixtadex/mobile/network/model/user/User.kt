/*
 * Moshi parses this user record, which implements IUser, mapping snake_case JSON keys onto its
 * properties. pmMemberId and rrId are @Transient with null defaults, so Moshi skips them when
 * parsing and they stay null. name, primaryGroupName and tokenBalances are derived or fixed, not
 * passed in.
 */
package com.ixtadex.mobile.network.model.user

import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.model.user.TokenBalance
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class User(
    override val id: String,
    @Transient
    override val pmMemberId: String? = null,
    @Transient
    override val rrId: String? = null,

    // JSON Attributes
    @Json(name = "first_name")
    override val firstName: String,
    @Json(name = "last_name")
    override val lastName: String,
    override val initials: String,
    override val avatar: String?,
    @Json(name = "job_title")
    override val jobTitle: String?,
    @Json(name = "image30")
    override val image30Path: String?,
    @Json(name = "image50")
    override val image50Path: String?,
    @Json(name = "image70")
    override val image70Path: String?,
    @Json(name = "image160")
    override val image160Path: String?,
    @Json(name = "display_group_names")
    val groups: List<String>?,
    @Json(name = "start_date")
    override val startDate: Date?,
    @Json(name = "birth_day")
    override val birthDay: Int?,
    @Json(name = "birth_month")
    override val birthMonth: Int?,
    override val roles: Set<String>?,
    override val imageUpdatedAt: Date?
): IUser {
    @Transient
    override val name = "$firstName $lastName"
    /**
     * Takes the first entry of groups in list order, and is null when groups is null or empty.
     */
    override val primaryGroupName: String?
        get() = groups?.firstOrNull()

    /**
     * No constructor parameter sets this, so every instance starts with an empty list.
     */
    override val tokenBalances: List<TokenBalance> = emptyList()
}
