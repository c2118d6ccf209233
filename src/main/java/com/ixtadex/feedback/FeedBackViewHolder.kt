/*
 * Binds a feedback list row to a live stream of its item. bindItem subscribes to the helper's
 * observable and converts each emission into FeedbackItemViewData, and bindViewData pushes that
 * data into the views. The one subscription is held in a field so it can be disposed both when the
 * holder is rebound and when the adapter reports it recycled. Click listeners pass the helper to
 * the callbacks the adapter supplies, and the action button and the end caret share one callback.
 */
package com.ixtadex.feedback

import android.view.ViewGroup
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.common.OnRecycledCallback
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.mobile.data.helper.FeedbackItemHelper
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.ui_feedback.R
import com.ixtadex.ui_feedback.databinding.ItemFeedbackBinding
import io.reactivex.rxjava3.disposables.Disposable

class FeedBackViewHolder(
    parent: ViewGroup,
    private val imageLoader: ImageLoader,
    private val userManager: IUserManager,
    private val terminologyManager: ITerminologyManager,
    private val viewerMemberId: String,
    private val isLegacyCard: Boolean = true,
    private val onActionButtonClick: (FeedbackItemHelper) -> Unit,
    private val onItemClick: (FeedbackItemHelper) -> Unit
) : SimpleViewHolder<FeedbackItemHelper>(R.layout.item_feedback, parent), OnRecycledCallback {

    /**
     * Subscription for the item currently bound; it is null until the first bind.
     */
    private var disposable: Disposable? = null

    private val itemBinding by lazy { ItemFeedbackBinding.bind(itemView) }

    override fun bindItem(item: FeedbackItemHelper) {
        // Holders are reused, so the previous item's subscription is cut first; otherwise its
        // later emissions would overwrite this row.
        disposable?.dispose()
        // Every emission rebinds the whole row, so a changed item refreshes in place.
        disposable = item.observeItem().map {
            FeedbackItemViewData.create(
                item = it,
                context = itemView.context,
                userManager = userManager,
                viewerMemberId = viewerMemberId,
                customTerms = terminologyManager
            )
        }.subscribe(::bindViewData)

        with(itemBinding) {
            actionButton.setOnClickListener { onActionButtonClick(item) }
            endCarrot.setOnClickListener { onActionButtonClick(item) }
            root.setOnClickListener { onItemClick(item) }
        }
    }

    private fun bindViewData(item: FeedbackItemViewData) {
        with(itemBinding) {
            unreadDot.showIf(item.hasUnreadIcon) {
                val color = item.statusViewData?.iconColor ?: unreadDot.context.getResColor(R.color.system_blue)
                // Legacy cards keep the layout's tint and only non-legacy cards are recolored; for
                // example, a status with no iconColor falls back to system blue.
                if (!isLegacyCard)
                    unreadDot.backgroundTintList = color.asColorStateList()
            }
            requesterImage.loadUser(item.requester, imageLoader)
            actionButton.showIf(item.actionButtonText != null) {
                val color = item.buttonColor ?: actionButton.context.getResColor(R.color.system_blue)
                if (!isLegacyCard)
                    actionButton.setChipBackgroundColor(color.asColorStateList())
                actionButton.text = item.actionButtonText
            }
            // The caret appears exactly when the action button is hidden, so the row shows one of
            // the two.
            endCarrot.showIf(item.actionButtonText == null)
            responseStatusIcon.showIf(item.statusViewData?.icon != null) {
                item.statusViewData?.icon?.let { icon -> it.setImageResource(icon) }
                it.imageTintList = item.statusViewData?.iconColor?.asColorStateList()
            }
            responseStatusLabel.showIf(item.statusViewData != null) {
                responseStatusLabel.text = item.statusViewData?.text
                item.statusViewData?.iconColor?.let { color -> responseStatusLabel.setTextColor(color) }
            }
            titleLabel.text = item.titleText
            facePile.showIf(!item.facePileIds.isNullOrEmpty()) { it.setUserIds(item.facePileIds, imageLoader) }
            dateLabel.text = item.dateText
        }
    }

    /**
     * Called from FeedbackAdapter.onViewRecycled, so the subscription stops once the row leaves
     * the screen.
     */
    override fun onRecycled() {
        disposable?.dispose()
    }
}
