/*
 * Turns a reward redemption into the display values that a feed row needs, all computed once in
 * init from the redemption and its optional reward.
 */
package com.ixtadex.feed

import com.ixtadex.mobile.domain.model.reward.IReward
import com.ixtadex.mobile.domain.model.reward.IRewardRedemption
import com.ixtadex.mobile.domain.util.formatted

import java.util.Date

class RewardItemViewModel(rewardItem: IRewardRedemption) : FeedItemViewModel(rewardItem) {
    val reward: IReward?
    override val points: String
    override val senderAction: String
    override val shouldShowPoints: Boolean
    override val shouldShowActionButtons: Boolean
        get() = false
    val pooling: Boolean?
    val contributorIds: List<String>
    val shouldShowGoalProgress: Boolean
    val goalEndDate: Date?
    val shouldShowGoalEndDate: Boolean

    init {
        reward = rewardItem.item
        // A null point count falls back to the Int 0, which is why the type is Any; points then
        // reads "0", and otherwise it is the string of the formatted value.
        val formatted: Any = rewardItem.points?.formatted() ?: 0
        points = formatted.toString()
        senderAction = context.getString(R.string.redeemed)
        shouldShowPoints = true
        pooling = reward?.pooling
        contributorIds = reward?.poolingContributorIds ?: emptyList()
        // GOAL pooling shows progress and TIME pooling shows an end date; a null reward makes both
        // of these false.
        shouldShowGoalProgress = reward?.poolingType == IReward.PoolingType.GOAL
        goalEndDate = reward?.poolingEndTime
        shouldShowGoalEndDate = reward?.poolingType == IReward.PoolingType.TIME
    }

    val shouldShowContributors: Boolean
        get() = pooling == true && contributorIds.isNotEmpty()
}
