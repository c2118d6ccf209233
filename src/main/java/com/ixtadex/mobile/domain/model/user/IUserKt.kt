package com.ixtadex.mobile.domain.model.user

import java.time.LocalDate
import java.time.MonthDay
import kotlin.math.max

/*
 * Two users are treated as the same if any of their known identifiers match
 */
infix fun IUser.equalsIds(otherUser: IUser): Boolean {
    // Any single shared identifier counts as a match, for example an equal rrId with a different
    // pmMemberId.
    val idSet = setOfNotNull(rrId, id, pmMemberId)
    val otherIdSet = setOfNotNull(otherUser.rrId, otherUser.id, otherUser.pmMemberId)
    return idSet.intersect(otherIdSet).isNotEmpty()
}

/**
 * Return the best match image based on the largest side of the bounding box
 */
fun IUser.bestImagePath(
    width: Int,
    height: Int,
): String? {
    // For example, 40 by 60 gives 60, which selects image70Path.
    val largestBoundingBoxSide = max(width, height)
    // A non-null avatar wins over every sized path, whatever the box size.
    return if (avatar != null) {
        avatar
    } else if (largestBoundingBoxSide <= 30) {
        image30Path
    } else if (largestBoundingBoxSide <= 50) {
        image50Path
    } else if (largestBoundingBoxSide <= 70) {
        image70Path
    } else {
        image160Path
    }
}

fun IUser.hasRole(role: String): Boolean {
    return roles?.contains(role) ?: false
}

fun IUser.isAdmin(): Boolean =
    hasRole(IUser.ROLE_SUPER_ADMIN) || hasRole(IUser.ROLE_GROUP_ADMIN) || hasRole(IUser.ROLE_ADMIN)

fun IUser.isRewardManager() = hasRole(IUser.ROLE_REWARD_MANAGER)

fun IUser.isAdminOrRewardManager() = isAdmin() || isRewardManager()

fun IUser.hasJobTitle() = !jobTitle.isNullOrBlank()

fun IUser.hasPrimaryGroup() = !primaryGroupName.isNullOrBlank()

fun IUser.birthDateThisYear(): LocalDate? {
    // Invalid pairs, such as month 2 with day 30, make MonthDay.of throw DateTimeException.
    return if (birthMonth != null && birthDay != null) {
        // MonthDay.atYear maps Feb 29 to Feb 28 in non-leap years
        MonthDay.of(birthMonth!!, birthDay!!).atYear(LocalDate.now().year)
    } else {
        null
    }
}
