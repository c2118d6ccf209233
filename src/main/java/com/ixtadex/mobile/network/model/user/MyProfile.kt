/*
 * Models the signed-in user's profile for the IMyProfile contract, carrying identity, names,
 * avatar paths, roles, address, dates and balance fields. Only setBalance has behavior: it builds
 * a new profile whose four balance fields are replaced while every other field carries over.
 */
package com.ixtadex.mobile.network.model.user

import com.ixtadex.mobile.domain.model.user.Department
import com.ixtadex.mobile.domain.model.user.IMyProfile
import com.ixtadex.mobile.domain.model.user.TokenBalance
import com.ixtadex.mobile.network.model.common.Address
import java.util.Date

/**
 * pmMemberId and rrId default to null so callers may omit them; as a data class, equality covers
 * every constructor field, balances included.
 */
data class MyProfile(
    override val kazooId: String?,
    override val id: String,
    override val pmMemberId: String? = null,
    override val rrId: String? = null,
    override val name: String,
    override val firstName: String,
    override val lastName: String,
    override val initials: String,
    override val jobTitle: String?,
    override val avatar: String?,
    override val image30Path: String?,
    override val image50Path: String?,
    override val image70Path: String?,
    override val image160Path: String?,
    override val roles: Set<String>?,
    override val primaryGroupName: String?,
    override var givingBalance: Long?,
    override val redemptionBalance: Long?,
    override val shippingAddress: Address?,
    override val lockedFields: Set<String>?,
    override val isManager: Boolean,
    override val startDate: Date?,
    override val birthDay: Int?,
    override val birthMonth: Int?,
    override val imageUpdatedAt: Date?,
    override val tokenBalances: List<TokenBalance>?,
    override val nextRefreshDate: Date?,
    override val department: Department?,
    override val isPmOnlyProfile: Boolean
) : IMyProfile {

    override fun setBalance(
        givingBalance: Long?,
        redemptionBalance: Long?,
        tokenBalances: List<TokenBalance>?,
        nextRefreshDate: Date?
    ): IMyProfile {
        // copy leaves this instance unchanged and sets each argument as given, so a null clears
        // that field: setBalance(100, null, null, null) keeps the name but drops
        // redemptionBalance.
        return copy(
            givingBalance = givingBalance,
            redemptionBalance = redemptionBalance,
            tokenBalances = tokenBalances,
            nextRefreshDate = nextRefreshDate
        )
    }
}
