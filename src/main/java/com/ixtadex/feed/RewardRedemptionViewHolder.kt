/*
 * Shows a reward redemption card in the feed and re-renders it whenever the bound item helper
 * emits. bindItem drops any earlier subscription, maps each emission on the main thread to a
 * RewardItemViewModel, and pushes its values into the binding. onRecycled clears the subscription
 * and the loaded image. Branding colors for the image background and the points label are set once
 * in init.
 */
package com.ixtadex.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.common.OnRecycledCallback
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.clear
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.loadFromUrlItem
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.feed.databinding.PostRewardRedemptionBinding
import com.ixtadex.mobile.data.helper.FeedItemHelper
import com.ixtadex.mobile.domain.model.reward.IRewardRedemption
import com.ixtadex.mobile.domain.model.reward.getPoolingProgress
import com.ixtadex.mobile.domain.util.disposeWith

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class RewardRedemptionViewHolder(
    v: View,
    private val callback: FeedItemCallback,
    private val imageLoader: ImageLoader
) : RecyclerView.ViewHolder(v),
    FeedItemBindable,
    OnRecycledCallback {

    /**
     * Lazy, so the binding is created on its first use, which is the init block below.
     */
    private val itemBinding by lazy { PostRewardRedemptionBinding.bind(itemView) }

    private var boundItem: FeedItemHelper? = null
    /**
     * Holds the subscription of the current bind; it is cleared on each rebind and on recycle.
     */
    private val disposables = CompositeDisposable()

    companion object {
        fun create(
            parent: ViewGroup,
            callback: FeedItemCallback,
            imageLoader: ImageLoader,
        ): RewardRedemptionViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.post_reward_redemption, parent, false)
            return RewardRedemptionViewHolder(v, callback, imageLoader)
        }
    }

    init {

        itemBinding.itemImage.setBackgroundColor(itemBinding.itemImage.getBrandingData().primaryColor)

        itemBinding.pointsLabel.backgroundTintList = itemBinding.pointsLabel.getBrandingData().primaryColor.asColorStateList()
    }

    override fun bindItem(helper: FeedItemHelper, showPrivacyOnboarding: Boolean) {
        // This must run first: without it a reused holder would keep the previous item's
        // subscription, and both items would write into the same views.
        disposables.clear()
        boundItem = helper

        helper.observeItem()
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The cast throws ClassCastException if the helper emits anything other than an
                // IRewardRedemption.
                RewardItemViewModel(it as IRewardRedemption)
            }.subscribe { vm ->
                with(itemBinding) {
                    itemImage.loadFromUrlItem(
                        imageLoader,
                        vm.reward, true, false
                    )
                    pointsLabel.apply {
                        if (showIf(vm.shouldShowPoints)) {
                            text = vm.points
                        }
                    }
                    postHeaderView.apply {
                        vm.sender?.let {
                            setUser(it, imageLoader)
                        }
                        actionText = vm.senderAction
                        setTimestamp(vm.feedItem.createdAt)
                    }
                    itemTitleLabel.text = vm.reward?.name
                    // The divider sits above both the privacy label and the contributors row, so
                    // it is visible when either of them is shown.
                    bottomDivider.showIf(vm.shouldShowPrivacy || vm.shouldShowContributors)
                    privateLabel.showIf(vm.shouldShowPrivacy)
                    // The listener is replaced on each emission, so a click uses the latest view
                    // model's reward and does nothing if that reward is null.
                    cardContent.setOnClickListener {
                        vm.reward?.let { reward ->
                            callback.onRewardNameClick(reward)
                        }
                    }
                    poolingProgressView.apply {
                        if (showIf(vm.shouldShowGoalProgress)) {
                            vm.reward?.getPoolingProgress()?.let { progress ->
                                this.progress = progress
                            }
                        }
                    }
                    poolingEndDateView.apply {
                        if (showIf(vm.shouldShowGoalEndDate)) {
                            vm.goalEndDate?.let { date ->
                                this.setEndDate(date)
                            }
                        }
                    }
                    contributorsWidget.apply {
                        if (showIf(vm.shouldShowContributors)) {
                            this.countLabelId = R.plurals.contributor_count
                            setUserIds(vm.contributorIds, imageLoader)
                        }
                    }
                }
            }.disposeWith(disposables)
    }

    /**
     * Clearing here stops the subscription from updating a row that has been handed back for
     * reuse, and releases the image through the same loader that loaded it.
     */
    override fun onRecycled() {
        disposables.clear()
        itemBinding.itemImage.clear(imageLoader)
    }
}
