/*
 * Renders one bonus redemption row with its image, redemption date, title, points awarded, a
 * colored approval status and an optional admin comment bubble. The constructor applies the
 * branding tint to the points label once and installs one click listener that forwards whichever
 * redemption is bound at the moment of the click. Because bindItem replaces boundItem on every
 * bind, a recycled holder reports its current item rather than the one it was created with.
 * Callers that know the row position use bindData, which sets the divider and then delegates to
 * bindItem.
 */
package com.ixtadex.bonus

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.getColor
import com.ixtadex.common_ui.util.getString
import com.ixtadex.common_ui.util.loadFromUrlItem
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.formatStandardWithTime
import com.ixtadex.common_ui.util.formatForFeedCard
import com.ixtadex.mobile.domain.interfaces.ImageUrlProvider
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.model.common.IOrderStatus
import com.ixtadex.mobile.domain.util.formatted

class BonusRedemptionViewHolder(
    parent: ViewGroup,
    var callback: Callback,
    val allowAdminMessage: Boolean,
    val imageLoader: ImageLoader
) : SimpleViewHolder<IBonusRedemption>(R.layout.item_redemption, parent) {

    /**
     * Stays null until the first bind, so a click before binding calls nothing.
     */
    var boundItem: IBonusRedemption? = null

    /**
     * These getters call findViewById on every access instead of caching the view.
     */
    private val pointsLabel: AppCompatTextView get() = itemView.findViewById(R.id.points_label)
    private val clickView: View get() = itemView.findViewById(R.id.click_view)
    private val itemUnderline: View get() = itemView.findViewById(R.id.item_underline)
    private val imageView: ImageView get() = itemView.findViewById(R.id.image)
    private val dateRedeemedLabel: AppCompatTextView get() = itemView.findViewById(R.id.date_redeemed_label)
    private val titleLabel: AppCompatTextView get() = itemView.findViewById(R.id.title_label)
    private val statusLabel: AppCompatTextView get() = itemView.findViewById(R.id.approval_status_label)
    private val statusDot: ImageView get() = itemView.findViewById(R.id.approval_status_dot)
    private val commentBubbleLayout: View get() = itemView.findViewById(R.id.comment_bubble_layout)
    private val adminNameLabel: AppCompatTextView get() = itemView.findViewById(R.id.admin_name_label)
    private val adminMessageLabel: AppCompatTextView get() = itemView.findViewById(R.id.admin_message_label)
    private val commentTimestampLabel: AppCompatTextView get() = itemView.findViewById(R.id.comment_timestamp_label)

    /**
     * Implemented by the owner of the list; it receives the redemption currently bound to the
     * tapped row.
     */
    interface Callback {
        fun onRedemptionClick(redemption: IBonusRedemption)
    }

    /**
     * The branding colors do not depend on the item, so they are applied once per holder instead
     * of on every bind.
     */
    init {
        pointsLabel.apply {
            backgroundTintList = getBrandingData().primaryColor.asColorStateList()
            setTextColor(getBrandingData().primaryTextColor)
        }
        // boundItem is read when the click happens, not when the listener is created.
        clickView.setOnClickListener { boundItem?.run { callback.onRedemptionClick(this) } }
    }

    fun bindData(data: IBonusRedemption, isLast: Boolean) {
        // INVISIBLE hides the last row's underline but keeps its space, so row heights stay equal.
        itemUnderline.visibility = if (isLast) View.INVISIBLE else View.VISIBLE
        bindItem(data)
    }

    override fun bindItem(item: IBonusRedemption) {
        boundItem = item
        // The cast expects a non-null redeemed item to implement ImageUrlProvider; a null item is
        // passed on as null.
        imageView.loadFromUrlItem(imageLoader, item.item as ImageUrlProvider?, true, false)
        dateRedeemedLabel.text = item.createdAt.formatStandardWithTime(itemView.context)
        titleLabel.text = item.item?.name
        // Missing points are formatted as 0.
        pointsLabel.text = itemView.context.getString(R.string.plus_points, (item.points ?: 0).formatted())

        // DELIVERED is shown as approved, and any status not listed here, including unknown ones,
        // is shown as not approved in red.
        when (item.status) {
            IOrderStatus.APPROVED, IOrderStatus.DELIVERED -> {
                statusLabel.text = getString(R.string.approved)
                statusDot.imageTintList = ColorStateList.valueOf(getColor(R.color.system_green))
            }
            IOrderStatus.PENDING -> {
                statusLabel.text = getString(R.string.pending)
                statusDot.imageTintList = ColorStateList.valueOf(getColor(R.color.system_yellow))
            }
            IOrderStatus.CANCELED -> {
                statusLabel.text = getString(R.string.canceled)
                statusDot.imageTintList = ColorStateList.valueOf(getColor(R.color.Night))
            }
            else -> {
                statusLabel.text = getString(R.string.not_approved)
                statusDot.imageTintList = ColorStateList.valueOf(getColor(R.color.system_red))
            }
        }

        // The admin comment is shown only for manually reviewed redemptions with complete review details
        val showAdminMessage = allowAdminMessage && item.item?.autoApprove != true &&
            !item.adminMessage.isNullOrBlank() && !item.statusSetBy.isNullOrBlank() &&
            item.statusSetOn != null

        // The comment bubble appears only when all five conditions hold; an autoApprove of null
        // counts as manually reviewed, because only true excludes it.
        if (commentBubbleLayout.showIf(showAdminMessage)) {
            adminNameLabel.text = item.statusSetBy
            adminMessageLabel.text = item.adminMessage
        }

        // The timestamp is a separate view, so it is toggled with the same flag; the safe call on
        // statusSetOn is redundant here because the flag already requires it.
        if (commentTimestampLabel.showIf(showAdminMessage)) {
            commentTimestampLabel.text = item.statusSetOn?.formatForFeedCard(commentTimestampLabel.context)
        }
    }
}
