/*
 * Binds a card that shows one image for a rollup and opens the full list of its ids when tapped.
 * bindItem stores the RollupViewAllData that the click listener set up in init reads later. It
 * also loads the image of the helper's current bonus or reward redemption item.
 */
package com.ixtadex.feed

import android.view.ViewGroup
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.loadFromUrlItem
import com.ixtadex.feed.databinding.FeedItemRollupViewAllCardBinding
import com.ixtadex.mobile.domain.interfaces.ImageUrlProvider
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.model.reward.IRewardRedemption

internal class RollupViewAllViewHolder(
    parent: ViewGroup,
    val callback: FeedItemCallback,
    val imageLoader: ImageLoader
) : SimpleViewHolder<RollupViewAllData>(
    layoutId = R.layout.feed_item_rollup_view_all_card,
    parent = parent
) {

    private val itemBinding by lazy { FeedItemRollupViewAllCardBinding.bind(itemView) }
    private var data: RollupViewAllData? = null

    init {
        itemBinding.viewAllButton.setOnClickListener {
            // Clicks that come before the first bind find no data and are ignored.
            val rollupIds = data?.rollupIds ?: return@setOnClickListener
            callback.onViewAllRollupsClick(rollupIds)
        }
    }

    override fun bindItem(item: RollupViewAllData) {
        data = item

        val currentItem = item.itemHelper.currentItem
        // Only bonus and reward redemptions are accepted, and their wrapped item is cast to
        // ImageUrlProvider; any other current item throws.
        val imageUrlProvider = when (currentItem) {
            is IBonusRedemption -> currentItem.item as ImageUrlProvider
            is IRewardRedemption -> currentItem.item as ImageUrlProvider
            else -> throw IllegalArgumentException("Feed item must be a BonusRedemption or RewardRedemption")
        }

        itemBinding.itemImage.loadFromUrlItem(imageLoader, imageUrlProvider, true, false)
    }
}
