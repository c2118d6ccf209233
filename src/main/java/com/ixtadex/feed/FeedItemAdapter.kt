/*
 * Paged feed adapter whose items are either a Normal configuration holding only a post id or a
 * Rollup configuration. For a Normal item, getVHType resolves the post through feedRepo's helper
 * and picks a view type from the current item's kind and recipient count. createVH builds the
 * matching holder, and bindVH looks the helper up again to bind it. Loading rows come from the
 * base adapter. While binding, the adapter also records the first private recognition it sees so
 * the privacy tooltip is shown on that one post only.
 */
package com.ixtadex.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.common.LoadingStateViewHolder
import com.ixtadex.common_ui.common.OnRecycledCallback
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.LoadingPagedListAdapter
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.domain.interfaces.IUserPreferences
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.model.post.FeedItemConfiguration
import com.ixtadex.mobile.domain.model.post.IRecognition
import com.ixtadex.mobile.domain.model.post.isPrivate
import com.ixtadex.mobile.domain.model.reward.IRewardRedemption
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Values 0 to 3 all map to one holder factory, which receives the type so it can tell them apart.
 */
const val VIEW_TYPE_RECOGNITION_ONE = 0
const val VIEW_TYPE_RECOGNITION_TWO = 1
const val VIEW_TYPE_RECOGNITION_MANY = 2
const val VIEW_TYPE_SPECIAL_RECOGNITION = 3
const val VIEW_TYPE_BONUS_REDEMPTION = 4
const val VIEW_TYPE_REWARD_REDEMPTION = 6
const val VIEW_TYPE_ROLLUP = 7
const val VIEW_TYPE_ROLLUP_VIEW_ALL = 8

/**
 * The shared viewPool goes only to rollup holders, and showInitialLoading is forwarded to the base
 * adapter.
 */
class FeedItemAdapter(
    private val viewPool: RecyclerView.RecycledViewPool,
    private var adapterCallback: FeedItemCallback,
    private val imageLoader: ImageLoader,
    private val company: Company,
    showInitialLoading: Boolean = false
) :
    LoadingPagedListAdapter<FeedItemConfiguration>(IdentifiableDiffCallback(), showInitialLoading),
    KoinComponent {

    val userPreferences: IUserPreferences by inject()
    val feedRepo: FeedRepo by inject()

    /**
     * Set at most once by this class, the first time a private recognition is bound while it is
     * still null.
     */
    var idOfFirstPrivatePost: String? = null

    /**
     * Any view type without a branch here throws, so a new type constant also needs a case in this
     * method.
     */
    override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_RECOGNITION_ONE,
            VIEW_TYPE_RECOGNITION_TWO,
            VIEW_TYPE_RECOGNITION_MANY,
            VIEW_TYPE_SPECIAL_RECOGNITION -> RecognitionViewHolder.create(
                parent,
                viewType,
                adapterCallback,
                imageLoader,
                company
            )
            VIEW_TYPE_BONUS_REDEMPTION -> BonusRedemptionViewHolder.create(
                parent,
                adapterCallback,
                imageLoader
            )
            VIEW_TYPE_REWARD_REDEMPTION -> RewardRedemptionViewHolder.create(
                parent,
                adapterCallback,
                imageLoader
            )
            VIEW_TYPE_ROLLUP -> RollupViewHolder(
                viewPool,
                parent,
                adapterCallback,
                imageLoader
            )
            else -> throw IllegalArgumentException("Unknown view type!")
        }

    /**
     * The casts to Normal rely on getVHType having assigned these holder types only to Normal
     * items, and a post with no helper in feedRepo throws.
     */
    override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Special recognition holders are matched before the general recognition branch and always
        // bind with the tooltip off, so they never set the first-private anchor.
        when (holder) {
            is SpecialRecognitionViewHolder -> {
                (feedRepo.getHelperForPostId((item as FeedItemConfiguration.Normal).postId)
                    ?: throw IllegalArgumentException("item is null!")
                    ).also { holder.bindItem(it, false) }
            }
            is RecognitionViewHolder -> {
                val postId = (item as FeedItemConfiguration.Normal).postId
                (feedRepo.getHelperForPostId(postId)
                    ?: throw IllegalArgumentException("item is null!")
                    ).also {
                        // The anchor follows bind order rather than list order, so it is the first
                        // private post bound since this adapter was created.
                        if (it.currentItem?.isPrivate == true && idOfFirstPrivatePost == null) {
                            idOfFirstPrivatePost = postId
                        }

                        // For example, if private posts A and B are bound in that order, A becomes
                        // the anchor. A shows the tooltip until hasSeenPrivacyOnboarding is true,
                        // and B never shows it.
                        val shouldShowPrivacyTooltip =
                            idOfFirstPrivatePost == postId && !userPreferences.hasSeenPrivacyOnboarding
                        holder.bindItem(it, shouldShowPrivacyTooltip)
                    }
            }
            is RollupViewHolder -> {
                // Rollups bind straight from the configuration, with no repository lookup.
                holder.bindItem(item as FeedItemConfiguration.Rollup)
            }
            is BonusRedemptionViewHolder -> {
                (feedRepo.getHelperForPostId((item as FeedItemConfiguration.Normal).postId)
                    ?: throw IllegalArgumentException("item is null!")
                    ).also { holder.bindItem(it, false) }
            }
            is RewardRedemptionViewHolder -> {
                (feedRepo.getHelperForPostId((item as FeedItemConfiguration.Normal).postId)
                    ?: throw IllegalArgumentException("item is null!")
                    ).also { holder.bindItem(it, false) }
            }
            // Loading holders from the base adapter match no branch and are left unbound, and any
            // other unmatched holder throws.
            !is LoadingStateViewHolder -> throw IllegalArgumentException("Unknown view holder type!")
        }
    }

    /**
     * Only holders implementing OnRecycledCallback get their onRecycled hook, and all other
     * holders are ignored.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? OnRecycledCallback)?.onRecycled()
    }

    /**
     * Determines view type for a given item in `adapter`. Receives a position as argument, gets
     * the feed item helper for the position from the feed repository, then gets view type from the object.
     * (FeedItemHelper -> current feed item -> recognition type -> recipients size -> view type)
     */
    override fun getVHType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is FeedItemConfiguration.Normal -> {
                // A missing helper leaves feedItem null, which falls to the else branch below and
                // throws.
                val helper = feedRepo.getHelperForPostId(item.postId)
                val feedItem = helper?.currentItem
                // Logs on every view-type lookup, including the resolved item and its post id.
                Timber.d("item_debug getVHType for feedItem $feedItem, postId = ${item.postId}")
                when (feedItem) {
                    is IRecognition -> {
                        when {
                            // The special check comes first, so a special recognition with one
                            // recipient still gets type 3. A recognition with zero recipients, or
                            // with three or more, gets the MANY type.
                            feedItem.isSpecialRecognition -> VIEW_TYPE_SPECIAL_RECOGNITION
                            feedItem.recipients.size == 1 -> VIEW_TYPE_RECOGNITION_ONE
                            feedItem.recipients.size == 2 -> VIEW_TYPE_RECOGNITION_TWO
                            else -> VIEW_TYPE_RECOGNITION_MANY
                        }
                    }
                    is IBonusRedemption -> VIEW_TYPE_BONUS_REDEMPTION
                    is IRewardRedemption -> VIEW_TYPE_REWARD_REDEMPTION
                    else -> throw IllegalArgumentException("Unknown item type $feedItem")
                }
            }
            is FeedItemConfiguration.Rollup -> VIEW_TYPE_ROLLUP
            else -> throw IllegalArgumentException("Unknown item type $item")
        }
    }
}
