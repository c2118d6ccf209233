/*
 * Adapts a bonus redemption to the feed item view model. It always shows points, hides action
 * buttons on private items and disables high-fives for the sender.
 */
package com.ixtadex.feed

import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.model.post.isPrivate
import com.ixtadex.mobile.domain.model.post.viewerIsSender
import com.ixtadex.mobile.domain.util.formatted

class BonusItemViewModel(val bonusItem: IBonusRedemption) : FeedItemViewModel(bonusItem) {

    override val shouldShowPoints: Boolean = true
    /**
     * A null points value yields "+0".
     */
    override val points = "+${bonusItem.points?.formatted() ?: 0}"
    override val senderAction: String = context.getString(R.string.earned)
    override val shouldShowActionButtons: Boolean
        get() = !bonusItem.isPrivate
    override val highFiveState: HighFiveState
        get() = when {
            // Disabled only when a viewer id exists and that viewer sent the item. Otherwise the
            // parent's state applies.
            authManager.viewerId?.let { bonusItem.viewerIsSender(it) } == true -> {
                HighFiveState.Disabled
            }
            else -> super.highFiveState
        }

}
