/*
 * Immutable value that bundles a user's about details; the nullable fields may be absent, while
 * the restriction and viewer flags are always set.
 */
package com.ixtadex.mobile.domain.model.user

import java.util.Date

data class AboutUserData(
    val about: String?,
    val startDate: Date?,
    val dobDay: Int?,
    val dobMonth: Int?,
    val isStartDateRestricted: Boolean,
    val isDobRestricted: Boolean,
    val topSkills: List<IUserStat>?,
    val topTags: List<IUserStat>?,
    val managerInfo: ManagerInfo?,
    val primaryGroup: String?,
    val isViewerFollowing: Boolean,
    val isViewer: Boolean,
)
