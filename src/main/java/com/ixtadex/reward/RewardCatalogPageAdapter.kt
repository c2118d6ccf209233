/*
 * Shows a paged list of rewards as clickable cards. createVH inflates a RewardViewHolder for the
 * single view type, and bindVH passes the item at each position to bindReward. Each holder
 * remembers its last bound reward, so its one click listener always reports the reward it
 * currently shows.
 */
package com.ixtadex.reward

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ClickCallback
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.LoadingPagedListAdapter
import com.ixtadex.common_ui.util.loadFromUrlItem
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.widgets.GoalEndDateView
import com.ixtadex.common_ui.widgets.GoalProgressView
import com.ixtadex.common_ui.widgets.pill.PointsChip
import com.ixtadex.mobile.domain.model.reward.IReward
import com.ixtadex.mobile.domain.model.reward.IReward.PoolingType
import com.ixtadex.mobile.domain.model.reward.getPoolingProgress
import com.ixtadex.mobile.domain.util.falseIfNull
import com.ixtadex.mobile.domain.util.formatted
import com.ixtadex.reward.databinding.ItemRewardBinding

/**
 * getVHType returns this for every position, so the exception branch in createVH is reached only
 * if some other type is requested.
 */
private const val VIEW_TYPE_REWARD = 1

class RewardCatalogPageAdapter(
    private val itemCallback: ClickCallback<IReward>,
    private val imageLoader: ImageLoader
) : LoadingPagedListAdapter<IReward>(IdentifiableDiffCallback()) {
    /**
     * The parent is passed to inflate for its layout params, but attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_REWARD -> RewardViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(RewardViewHolder.layoutId, parent, false),
                itemCallback,
                imageLoader
            )
            else -> throw IllegalArgumentException("Unhandled View Type: $viewType")
        }
    }

    override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? RewardViewHolder)?.run {
            // When getItem returns null, bindReward is skipped and the holder keeps whatever it
            // showed before.
            getItem(position)?.let {
                bindReward(it)
            }
        }
    }

    override fun getVHType(position: Int) = VIEW_TYPE_REWARD

    class RewardViewHolder(
        v: View,
        private val itemCallback: ClickCallback<IReward>,
        val imageLoader: ImageLoader
    ) : RecyclerView.ViewHolder(v) {
        companion object {
            val layoutId = R.layout.item_reward
        }

        private val itemBinding = ItemRewardBinding.bind(v)
        private var boundReward: IReward? = null

        init {
            // The listener is set once per holder and reads boundReward at click time, so a
            // recycled holder reports its newest reward; before the first bind a click does
            // nothing.
            itemBinding.rewardItemRootLayout.setOnClickListener {
                boundReward?.apply(itemCallback::onItemClick)
            }
        }

        fun bindReward(reward: IReward) {
            itemBinding.apply {
                boundReward = reward
                rewardImage.loadFromUrlItem(imageLoader, reward, true, true)
                rewardNameLabel.text = reward.name
                val poolingType = reward.poolingType

                // The pooling type decides which value view appears: points when there is no
                // pooling, progress for GOAL and end date for TIME.
                rewardPointsLabel.showIf(poolingType == null) {
                    setText(reward.points.toString())
                }

                rewardGoalProgressView.showIf(poolingType == PoolingType.GOAL) {
                    reward.getPoolingProgress()?.let { setProgress(it) }
                }

                rewardGoalEndDateView.showIf(poolingType == PoolingType.TIME) {
                    reward.poolingEndTime?.let { setEndDate(it) }
                }

                // A null flag counts as false and a null bonus as 0, so the label shows for
                // canGiveBack true with bonus 250, and hides for bonus 0 or canGiveBack null.
                val canGiveBack = reward.canGiveBack.falseIfNull()
                val giveBackBonus = reward.giveBackBonus ?: 0L
                val showBuyback = canGiveBack && giveBackBonus > 0

                buybackPointsLabel.showIf(showBuyback) {
                    setText(itemView.context.getString(
                        R.string.buy_back_points_to_send, giveBackBonus.formatted()))
                }
            }
        }
    }
}
