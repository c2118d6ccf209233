/*
 * Displays one reward redemption as a list row. bindData or bindItem stores the redemption and
 * fills in the image, date, title, negative points and a colored status. When shouldExpandDetails
 * is set, they also fill an HTML order-details block and an admin comment bubble. Branding colors
 * and the click listener are set once in init, and item text is rewritten on every bind. The
 * listener reads boundItem and the mutable callback at click time, so a click before any bind does
 * nothing and a replaced callback works without rebinding.
 */
package com.ixtadex.reward

import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.formatForFeedCard
import com.ixtadex.common_ui.util.formatForFeedToolbar
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.getColor
import com.ixtadex.common_ui.util.getString
import com.ixtadex.common_ui.util.linkifyAndParseAsHtml
import com.ixtadex.common_ui.util.loadFromUrlItem
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.mobile.domain.interfaces.ImageUrlProvider
import com.ixtadex.mobile.domain.model.common.IOrderStatus
import com.ixtadex.mobile.domain.model.reward.IRewardRedemption
import org.koin.core.component.KoinComponent

/**
 * Inflates item_redemption into parent; shouldExpandDetails is fixed per holder and gates both the
 * order-details label and the admin comment.
 */
class RewardRedemptionViewHolder(
    parent: ViewGroup,
    callback: Callback,
    val shouldExpandDetails: Boolean,
    val imageLoader: ImageLoader
) : SimpleViewHolder<IRewardRedemption>(R.layout.item_redemption, parent), KoinComponent {

    /**
     * Null until the first bind; the click listener skips clicks while it is null.
     */
    var boundItem: IRewardRedemption? = null
    var callback: Callback = callback

    /**
     * Each view property is a getter, so findViewById runs again on every access rather than
     * caching the view.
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
    private val orderDetailsLabel: AppCompatTextView get() = itemView.findViewById(R.id.order_details_label)

    /**
     * Branding colors do not depend on the bound redemption, so they are applied once here instead
     * of in bindItem.
     */
    init {
        pointsLabel.apply {
            backgroundTintList = getBrandingData().primaryColor.let {
                ColorStateList.valueOf(it)
            }
            setTextColor(getBrandingData().primaryTextColor)
        }
        clickView.setOnClickListener {
            boundItem?.let {
                this@RewardRedemptionViewHolder.callback.onRewardClick(it, itemView)
            }
        }
    }

    fun bindData(data: IRewardRedemption, isLast: Boolean) {
        // INVISIBLE rather than GONE keeps the underline's layout space on the last row.
        itemUnderline.visibility = if (isLast) View.INVISIBLE else View.VISIBLE
        bindItem(data)
    }

    override fun bindItem(item: IRewardRedemption) {
        boundItem = item
        imageView.loadFromUrlItem(
            imageLoader,
            item.item as ImageUrlProvider?,
            true,
            false
        )
        val createdDate = item.createdAt.formatForFeedToolbar(context = itemView.context)
        dateRedeemedLabel.text = createdDate
        titleLabel.text = item.item?.name
        // For points = 250 this shows "-250 pts".
        pointsLabel.text = "-${item.points} pts"
        // DELIVERED is shown the same as APPROVED; any status not listed here falls to the red
        // not-approved case.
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
        // An empty map is turned into null, so the label is hidden for both a missing and an empty
        // details map.
        val orderDetails = item.orderDetails?.takeIf { it.isNotEmpty() }
        if (orderDetailsLabel.showIf(shouldExpandDetails && orderDetails != null)) {
            orderDetailsLabel.apply {
                movementMethod = LinkMovementMethod.getInstance()
                // Keys are bolded as HTML and the result is linkified; the LinkMovementMethod set
                // above lets those links respond to taps.
                text = orderDetails?.formatOrderDetails()?.linkifyAndParseAsHtml(15)
            }
        }
        // The admin comment is only shown for manually reviewed redemptions with a complete status record
        val showComment = shouldExpandDetails &&
                item.item?.autoApprove != true &&
                !item.adminMessage.isNullOrBlank() &&
                !item.statusSetBy.isNullOrBlank() &&
                item.statusSetOn != null
        // Because the check is != true, a null item or a null autoApprove still allows the
        // comment; the bubble and the timestamp are driven by the same flag.
        if (commentBubbleLayout.showIf(showComment)) {
            adminNameLabel.text = item.statusSetBy
            adminMessageLabel.text = item.adminMessage
        }
        if (commentTimestampLabel.showIf(showComment)) {
            // Uses the card format, unlike the toolbar format used for the redemption date.
            commentTimestampLabel.text = item.statusSetOn?.formatForFeedCard(context = commentTimestampLabel.context)
        }
    }

    /**
     * Example: {Size=M, Ship={City=Paris}, Note=null} yields "<b>Size</b> M<br>" and "<b>City</b>
     * Paris<br>" on separate lines; the nested map's own key Ship is dropped and Note is skipped.
     */
    private fun Map<*, *>.formatOrderDetails(): String {
        // Nested maps are flattened; null values are skipped
        fun formatInto(map: Map<*, *>, builder: StringBuilder) {
            map.forEach { (key, value) ->
                value?.let { nonNullValue ->
                    when (nonNullValue) {
                        is Map<*, *> -> formatInto(nonNullValue, builder)
                        else -> builder.appendLine(
                            "<b>$key</b> $nonNullValue<br>"
                        )
                    }
                }
            }
        }

        return buildString {
            formatInto(this@formatOrderDetails, this)
        }
    }

    /**
     * Implemented by the host to react to a row tap; it receives the bound redemption and the row
     * view.
     */
    interface Callback {
        fun onRewardClick(redemption: IRewardRedemption, itemView: View)
    }
}
