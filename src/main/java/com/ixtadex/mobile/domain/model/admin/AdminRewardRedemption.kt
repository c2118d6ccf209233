package com.ixtadex.mobile.domain.model.admin

import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.model.reward.RewardRedemptionStatus
import java.util.Date

/**
 * A Domain Representation of User Redemption of Rewards
 * Specifically for Administrative Actions associated with Processing Rewards
 */
data class AdminRewardRedemption(
    override val id: String,
    val createdAt: Date,
    val status: RewardRedemptionStatus,
    val redeemerId: String,
    val rewardName: String,
    val rewardPoints: Int,
    val rewardImageUrl: String?,
    val adminNotes: List<IAdminNote>?,
    val cursor: String
) : Identifiable
