package com.ixtadex.mobile.network.model.user

import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.model.user.TokenBalance
import java.util.Date

/**
 * Represents the graphql User object.
 */
data class GQLUser(
    override val id: String,
    override val pmMemberId: String?,
    override val rrId: String?,
    override val firstName: String,
    override val lastName: String,
    override val name: String,
    override val initials: String,
    override val jobTitle: String?,
    override val avatar: String?,
    override val image30Path: String?,
    override val image50Path: String?,
    override val image70Path: String?,
    override val image160Path: String?,
    override val primaryGroupName: String?,
    override val startDate: Date?,
    override val birthDay: Int?,
    override val birthMonth: Int?,
    override val roles: Set<String>? = null,
    override val imageUpdatedAt: Date?,
    override val tokenBalances: List<@JvmSuppressWildcards TokenBalance> = emptyList(),
) : IUser
