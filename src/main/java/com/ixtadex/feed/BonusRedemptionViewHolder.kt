/*
 * Renders a bonus redemption card in a RecyclerView list. Binding subscribes to the helper's item
 * stream, wraps each emission in a BonusItemViewModel and updates the views on the main thread, so
 * the card is redrawn whenever the item emits. One CompositeDisposable holds the subscription and
 * is cleared on every rebind and on recycle, so a reused view never receives an earlier item's
 * updates.
 */
package com.ixtadex.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.common.OnRecycledCallback
import com.ixtadex.common_ui.util.clear
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.isRelease
import com.ixtadex.common_ui.util.loadFromUrlItem
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.feed.databinding.PostBonusRedemptionBinding
import com.ixtadex.mobile.data.helper.FeedItemHelper
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.util.disposeWith
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * View holder for rendering a [IBonusRedemption] object.
 *
 * @param callback the callback to execute typical functions such as [onFeedItemClick] or
 * [onHighFiveClick]
 * @param imageLoader used for loading any images in the view
 */
class BonusRedemptionViewHolder(
    v: View,
    private val callback: FeedItemCallback,
    private val imageLoader: ImageLoader
) :
    RecyclerView.ViewHolder(v), FeedItemBindable,
    OnRecycledCallback, KoinComponent {

    private val itemBinding by lazy {
        PostBonusRedemptionBinding.bind(itemView)
    }

    /**
     * Set on each bind. While it is null, a high-five tap only notifies the widget and reports
     * nothing to the callback.
     */
    private var boundItem: FeedItemHelper? = null
    private val featureManager: IRecognitionFeatureManager by inject()
    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        with(itemBinding) {
            // Set once in init and reads boundItem at tap time, so it reports whichever helper is
            // bound when the tap happens.
            highFiveButton.setOnClickListener {
                highFivesWidget.notifyFived()
                boundItem?.let { callback.onHighFiveClick(it) }
            }
            itemImage.setBackgroundColor(itemImage.getBrandingData().primaryColor)
            pointsLabel.backgroundTintList =
                pointsLabel.getBrandingData().primaryColor.asColorStateList()
        }
    }

    override fun bindItem(helper: FeedItemHelper, showPrivacyOnboarding: Boolean) {
        // Drops the previous item's subscription first so two streams never write to the same
        // views.
        disposables.clear()
        boundItem = helper

        // The cast requires the helper to emit an IBonusRedemption. Any other item type makes the
        // map fail inside the stream.
        helper.observeItem()
            .map { BonusItemViewModel(it as IBonusRedemption) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel ->
                with(itemBinding) {

                    itemImage.loadFromUrlItem(imageLoader, viewModel.bonusItem.item, true, false)

                    // The text is written only when showIf returns true for the label.
                    if (pointsLabel.showIf(viewModel.shouldShowPoints)) {
                        pointsLabel.text = viewModel.points
                    }

                    viewModel.sender?.let { postHeaderView.setUser(it, imageLoader) }
                    postHeaderView.actionText = viewModel.senderAction
                    postHeaderView.setTimestamp(viewModel.feedItem.createdAt)

                    itemTitleLabel.text = viewModel.bonusItem.item?.name

                    // Release builds show privacy as a text label and other builds show a lock
                    // icon, so at most one of the two is visible.
                    privateLabel.showIf(viewModel.shouldShowPrivacy && isRelease)
                    privacyLockImageView.showIf(viewModel.shouldShowPrivacy && !isRelease)

                    // Shown only when the item allows actions and the high-five feature is on.
                    // While shown, the button is enabled only in the Enabled state.
                    if (highFiveButton.showIf(
                            viewModel.shouldShowActionButtons && featureManager.hasFeatureHighFive
                        )
                    ) {
                        highFiveButton.isEnabled =
                            viewModel.highFiveState is FeedItemViewModel.HighFiveState.Enabled
                    }

                    // The plural resource is set before the user ids, so the count label uses it.
                    if (highFivesWidget.showIf(viewModel.shouldShowHighFives)) {
                        highFivesWidget.countLabelId = R.plurals.high_five_count
                        highFivesWidget.setUserIds(viewModel.feedItem.highFives, imageLoader)
                    }

                    // Set again on each emission so the click reports the helper passed to this
                    // bind.
                    cardContent.setOnClickListener { callback.onFeedItemClick(helper) }
                }
            }
            .disposeWith(disposables)
    }

    /**
     * Stops the item stream and clears the loaded image so a recycled holder keeps nothing from
     * its last item.
     */
    override fun onRecycled() {
        disposables.clear()
        itemBinding.itemImage.clear(imageLoader)
    }

    companion object {

        /**
         * Convenience method of creating a new instance of [BonusRedemptionViewHolder].
         */
        fun create(
            parent: ViewGroup,
            callback: FeedItemCallback,
            imageLoader: ImageLoader
        ): BonusRedemptionViewHolder {
            // attachToRoot is false because the RecyclerView adds the view itself.
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.post_bonus_redemption, parent, false)
            return BonusRedemptionViewHolder(v, callback, imageLoader)
        }
    }

}
