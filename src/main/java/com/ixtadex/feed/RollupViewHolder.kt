/*
 * Shows a feed rollup as a horizontal, page-snapping carousel of up to four redemption cards, with
 * a row of page dots beneath it. bindItem passes the post ids to the inner RollupAdapter. Its
 * setters trim the ids, resolve each one through FeedRepo and submit the resulting helpers, and
 * the dots are then rebuilt from the trimmed list. When there are more posts than slots, the
 * fourth slot becomes a view-all card. When scrolling comes to rest the selected dot moves, and
 * recycling empties the carousel.
 */
package com.ixtadex.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.common.OnRecycledCallback
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.feed.databinding.ItemFeedRollupBinding
import com.ixtadex.mobile.data.helper.FeedItemHelper
import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.model.post.FeedItemConfiguration
import com.ixtadex.mobile.domain.model.reward.IRewardRedemption
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * The carousel holds up to four cards, and on overflow the last of them (index 3) becomes the
 * view-all card, so these two values must stay consistent.
 */
private const val MAX_ROLLUP_CARDS = 4
private const val VIEW_ALL_POSITION = 3

class RollupViewHolder(
    viewPool: RecyclerView.RecycledViewPool,
    parent: ViewGroup,
    var callback: FeedItemCallback,
    val imageLoader: ImageLoader
) : SimpleViewHolder<FeedItemConfiguration.Rollup>(R.layout.item_feed_rollup, parent), OnRecycledCallback,
    KoinComponent {

    private val itemBinding by lazy { ItemFeedRollupBinding.bind(itemView) }
    val feedRepo: FeedRepo by inject()

    /**
     * Snaps the list to one card at a time, so the first visible position matches the page the
     * user sees.
     */
    private val snapHelper = PagerSnapHelper()
    private val rollupLayoutManager = LinearLayoutManager(
        itemView.context,
        LinearLayoutManager.HORIZONTAL,
        false
    )

    private val rollupAdapter = RollupAdapter()

    init {
        snapHelper.attachToRecyclerView(itemBinding.rollupHorizontalRecycler)

        // The pool comes from the caller, so card views can be reused across any recyclers given
        // the same pool.
        itemBinding.rollupHorizontalRecycler.setRecycledViewPool(viewPool)
        itemBinding.rollupHorizontalRecycler.layoutManager = rollupLayoutManager
        itemBinding.rollupHorizontalRecycler.adapter = rollupAdapter
        itemBinding.rollupHorizontalRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Dots only update once scrolling stops, after the snap has settled on a card.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    syncPagerDotPosition()
                }
            }
        })
    }

    override fun onRecycled() {
        // Setting null cascades through both adapter setters to submitList(null), which empties
        // the carousel.
        rollupAdapter.allPostIds = null
    }

    override fun bindItem(item: FeedItemConfiguration.Rollup) {
        // This must run before resetPagerDots, which counts dots from the trimmed postIdsToShow
        // that this setter fills.
        rollupAdapter.allPostIds = item.postIds
        resetPagerDots()
    }

    internal fun syncPagerDotPosition() {
        val first = rollupLayoutManager.findFirstVisibleItemPosition()
        if (first != RecyclerView.NO_POSITION) {
            itemBinding.pageDots.getTabAt(first)?.select()
        }
    }

    private fun resetPagerDots() {
        with(itemBinding.pageDots) {
            removeAllTabs()
            // One dot per shown id, counted from the ids rather than from itemCount, because
            // submitList may still be diffing in the background.
            rollupAdapter.postIdsToShow?.forEach { _ ->
                addTab(newTab())
            }
            getTabAt(0)?.select()
        }
    }

    inner class RollupAdapter : ListAdapter<FeedItemHelper, RecyclerView.ViewHolder>(IdentifiableDiffCallback()) {
        /**
         * Setting the full list also trims it. For example, six ids keep the first four in
         * postIdsToShow, while allPostIds still holds all six for the view-all card.
         */
        var allPostIds: List<String>? = null
            set(value) {
                field = value
                postIdsToShow = value?.take(MAX_ROLLUP_CARDS)
            }

        var postIdsToShow: List<String>? = null
            set(value) {
                field = value
                // Each id is resolved to a helper through FeedRepo before submission, and null
                // submits no list, which clears the adapter.
                submitList(value?.map { feedRepo.getHelperForPostId(it) })
            }

        /**
         * True only when trimming dropped ids: six ids against four shown gives true, and exactly
         * four gives false.
         */
        val hasOverFlowPosts: Boolean
            get() {
                return (allPostIds?.size ?: 0) > (postIdsToShow?.size ?: 0)
            }

        // View types: bonus redemption, reward redemption and the "view all" card
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
            VIEW_TYPE_BONUS_REDEMPTION -> BonusRedemptionViewHolder.create(parent, callback, imageLoader)
            VIEW_TYPE_REWARD_REDEMPTION -> RewardRedemptionViewHolder.create(parent, callback, imageLoader)
            VIEW_TYPE_ROLLUP_VIEW_ALL -> RollupViewAllViewHolder(parent, callback, imageLoader)
            else -> throw IllegalArgumentException("Failed to create view holder for type: $viewType")
        }

        override fun getItemViewType(position: Int): Int {
            Timber.e("getItemViewType position $position, size $itemCount")
            val item = getItem(position)?.currentItem
            // The view-all check comes first, so index 3 with overflow is view-all whatever the
            // post type. Any other item must be a bonus or reward redemption, or this throws.
            return if (position == VIEW_ALL_POSITION && hasOverFlowPosts) {
                VIEW_TYPE_ROLLUP_VIEW_ALL
            } else if (item is IBonusRedemption) {
                VIEW_TYPE_BONUS_REDEMPTION
            } else if (item is IRewardRedemption) {
                VIEW_TYPE_REWARD_REDEMPTION
            } else {
                throw IllegalArgumentException("Failed to get view type for item")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val helper = getItem(position)
            when (holder) {
                is RewardRedemptionViewHolder -> holder.bindItem(
                    helper!!,
                    showPrivacyOnboarding = false
                )
                is BonusRedemptionViewHolder -> holder.bindItem(helper!!, showPrivacyOnboarding = false)
                is RollupViewAllViewHolder -> {
                    // The view-all card receives every post id, not only the four shown, plus the
                    // helper of the post whose slot it takes.
                    val data = RollupViewAllData(
                        allPostIds ?: emptyList(),
                        helper!!
                    )
                    holder.bindItem(data)
                }
                else -> throw IllegalArgumentException("Failed to bind item to view holder")
            }
        }

        /**
         * Forwards recycling to cards that implement OnRecycledCallback so that their own
         * onRecycled runs.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as? OnRecycledCallback)?.onRecycled()
        }
    }

}
