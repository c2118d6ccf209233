/*
 * Declares the user actions a feed row reports to its host, each passing what was tapped (item
 * helper, reward, bonus or rollup post ids), plus privacy-onboarding acceptance.
 */
package com.ixtadex.feed

import com.ixtadex.mobile.data.helper.FeedItemHelper
import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus
import com.ixtadex.mobile.domain.model.reward.IReward

interface FeedItemCallback {

    fun onFeedItemClick(helper: FeedItemHelper)

    fun onRewardNameClick(reward: IReward)

    fun onBonusNameClick(bonus: IBehaviorBonus)

    fun onViewAllRollupsClick(postIds: List<String>)

    fun onHighFiveClick(helper: FeedItemHelper)

    fun onCommentClick(helper: FeedItemHelper)

    fun onPrivacyOnboardingAccepted()

}
