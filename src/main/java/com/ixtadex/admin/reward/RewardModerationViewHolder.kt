/*
 * Renders one admin reward redemption row and exposes its views to the swipe and selection
 * contracts it implements. Construction binds the layout, applies branding colors and hides the
 * proof button once. bindItem then fills each field for the current item, resets the long-click
 * listener and relabels the swipe actions by status. The same mainView serves as both the swipe
 * foreground and the selection check container, and one notes adapter per holder is reused across
 * binds.
 */
package com.ixtadex.admin.reward

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.ixtadex.admin.AdminNoteAdapter
import com.ixtadex.admin.R
import com.ixtadex.admin.databinding.ItemAdminRewardBinding
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.common.SelectableViewHolder
import com.ixtadex.common_ui.common.SelectionTracker
import com.ixtadex.common_ui.common.SwipeViewHolder
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.context
import com.ixtadex.common_ui.util.formatStandardWithTime
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.getColor
import com.ixtadex.common_ui.util.getString
import com.ixtadex.common_ui.util.loadUrl
import com.ixtadex.common_ui.util.makeGone
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.widgets.SwipeActionView
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.admin.AdminRewardRedemption
import com.ixtadex.mobile.domain.model.reward.RewardRedemptionStatus
import com.ixtadex.mobile.domain.util.formatted

class RewardModerationViewHolder(
    parent: ViewGroup,
    private val imageLoader: ImageLoader,
    private val userManager: IUserManager,
    private val pointsEnabled: Boolean = true,
    override val tracker: SelectionTracker<AdminRewardRedemption>,
    private val onLongClick: (AdminRewardRedemption) -> Boolean,
) : SimpleViewHolder<AdminRewardRedemption>(
    R.layout.item_admin_reward,
    parent
), SwipeViewHolder, SelectableViewHolder<AdminRewardRedemption> {

    /**
     * Although the binding is lazy, the property initializers below read it first, so it is
     * created during construction.
     */
    private val itemBinding by lazy { ItemAdminRewardBinding.bind(itemView) }

    override val swipeForeGroundView: View = itemBinding.adminOrderView.mainView
    override val swipeLeftActionView: SwipeActionView = itemBinding.leftActionView
    override val swipeRightActionView: SwipeActionView = itemBinding.rightActionView
    override val checkView: CompoundButton = itemBinding.adminOrderView.selectCircle
    override val checkContainerView: ViewGroup = itemBinding.adminOrderView.mainView

    override var boundItem: AdminRewardRedemption? = null
    /**
     * This adapter is created once per holder, and its notes list is replaced on every bind.
     */
    private val notesAdapter = AdminNoteAdapter(imageLoader, userManager)

    init {
        with(itemBinding.adminOrderView.pointsLabel) {
            backgroundTintList = getBrandingData().primaryColor.asColorStateList()
            setTextColor(getBrandingData().primaryTextColor)
        }
        itemBinding.adminOrderView.viewProofButton.makeGone()
        itemBinding.adminOrderView.itemImage.run {
            setBackgroundColor(getBrandingData().secondaryColor)
        }
        itemBinding.adminOrderView.notesRecycler.adapter = notesAdapter
    }

    override fun bindItem(item: AdminRewardRedemption) {
        // boundItem is set before syncSelectMode, so that call runs with this row's item already
        // in place.
        boundItem = item
        syncSelectMode()

        val adminOrderView = itemBinding.adminOrderView

        // Long-press is offered only for pending items while no selection is active. In every
        // other case the listener is cleared, because a recycled holder would otherwise keep the
        // listener of a previous item.
        if (tracker.isInSelectionMode || item.status != RewardRedemptionStatus.PENDING) {
            adminOrderView.mainView.setOnLongClickListener(null)
        } else {
            adminOrderView.mainView.setOnLongClickListener { onLongClick(item) }
        }

        // The redeemer may not be found, and the name then falls back to an empty string.
        val user = userManager.getUserById(item.redeemerId)
        adminOrderView.senderImageView.loadUser(user, imageLoader)

        // Redeemer name in bold with the "Night" color, followed by the reward name
        val nameBuilder = SpannableStringBuilder()
        val boldColor = getColor(R.color.Night)
        // Both span starts are 0 because the builder is still empty. For the name "Ann", both
        // spans cover 0..3, and their exclusive end keeps the text appended later (" redeemed "
        // and the reward name) out of the bold and color styling.
        val colorStart = nameBuilder.length
        val boldStart = nameBuilder.length
        nameBuilder.append(user?.name.orEmpty())
        nameBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            boldStart,
            nameBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        nameBuilder.setSpan(
            ForegroundColorSpan(boldColor),
            colorStart,
            nameBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        adminOrderView.titleLabel.text =
            nameBuilder.append(" ${getString(R.string.redeemed)} ").append(item.rewardName)

        adminOrderView.itemImage.loadUrl(
            item.rewardImageUrl,
            imageLoader,
            placeholderRes = itemView.getBrandingData().missingPhotoIcon
        )

        adminOrderView.timestampLabel.text =
            item.createdAt.formatStandardWithTime(context = context, withTodayDiff = true)

        // Points appear only when the feature is enabled and the reward's points are above zero,
        // so 0 or a negative value hides the label.
        val showPointsLabel = pointsEnabled && item.rewardPoints > 0
        // The text is written only when showIf reports the label as shown, so a hidden label keeps
        // the text it had before.
        if (adminOrderView.pointsLabel.showIf(showPointsLabel)) {
            adminOrderView.pointsLabel.text = "-${item.rewardPoints.formatted()}"
        }

        notesAdapter.notes = item.adminNotes

        configureSwipeActions(item.status)
    }

    /**
     * For PENDING, the left swipe shows approve and the right shows deny. For PAYMENT_FAILURE,
     * they show approve and cancel. Every other status shows complete and cancel. Only the labels
     * are set here.
     */
    private fun configureSwipeActions(status: RewardRedemptionStatus) {
        when (status) {
            RewardRedemptionStatus.PENDING -> {
                swipeLeftActionView.setActionText(R.string.approve)
                swipeRightActionView.setActionText(R.string.deny)
            }
            RewardRedemptionStatus.PAYMENT_FAILURE -> {
                swipeLeftActionView.setActionText(R.string.approve)
                swipeRightActionView.setActionText(R.string.cancel)
            }
            else -> {
                swipeLeftActionView.setActionText(R.string.complete)
                swipeRightActionView.setActionText(R.string.cancel)
            }
        }
    }
}
