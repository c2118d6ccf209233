/*
 * Immutable value that pairs an id and a name with an integer count.
 */
package com.ixtadex.mobile.domain.model.user

data class IUserStat(
    val id: String,
    val name: String,
    val count: Int,
)
