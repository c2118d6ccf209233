/*
 * Carries one named count from the network, with an id and a type string, and converts it to the
 * domain IUserStat.
 */
package com.ixtadex.mobile.network.model.user

import com.ixtadex.mobile.domain.model.user.IUserStat
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserStat(
        val id: String,
        val name: String,
        val count: Int,
        val type: String,
)

/**
 * The domain model drops type.
 */
fun UserStat.toModel(): IUserStat = IUserStat(
        id = id,
        name = name,
        count = count
)
