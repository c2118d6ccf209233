/*
 * Fills one incentive claim row of the history list from a HistoryItemData, showing each view only
 * when the item has a value for it. The view binding is created once per holder, on first use, and
 * reused when the recycled holder is bound to another item. Row taps go to the item's optional
 * click action.
 */
package com.ixtadex.bonus.history

import android.view.ViewGroup
import com.ixtadex.bonus.R
import com.ixtadex.bonus.databinding.ItemIncentiveClaimBinding
import com.ixtadex.bonus.models.HistoryItemData
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.context
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.hasValue
import com.ixtadex.common_ui.util.loadFromUrlItem
import com.ixtadex.common_ui.util.showIf

class IncentiveViewHolder(parent: ViewGroup, private val imageLoader: ImageLoader) :
    SimpleViewHolder<HistoryItemData>(R.layout.item_incentive_claim, parent) {

    private val itemBinding by lazy { ItemIncentiveClaimBinding.bind(itemView) }

    override fun bindItem(item: HistoryItemData): Unit = with(itemBinding) {
        // The listener is set again on every bind, so a recycled row calls the current item's
        // action; when that action is null, a tap does nothing.
        root.setOnClickListener {
            item.onItemClickAction?.invoke()
        }

        imageContainer.showIf(item.hasImage) {
            image.loadFromUrlItem(imageLoader, item, true, false)
        }

        // The date text is built twice, once for the visibility check and again for the shown
        // text.
        dateTextView.showIf(item.redemptionDateText(context).hasValue(context)) {
            text = item.redemptionDateText(context)?.asString(context)
        }

        titleTextView.showIf(item.titleText.hasValue(context)) {
            text = item.titleText?.asString(context)
        }

        // The status tint is applied even when the status label below is hidden, so the icon
        // always takes the item's approval color.
        statusImage.imageTintList = context.getResColor(item.approvalColor).asColorStateList()

        statusTextView.showIf(item.approvalLabelText.hasValue(context)) {
            text = item.approvalLabelText.asString(context)
        }

        pointsTextView.showIf(item.pointsAmountText.hasValue(context)) {
            // The points badge takes its background and text colors from branding data rather than
            // from the item.
            backgroundTintList = getBrandingData().primaryColor.asColorStateList()
            setTextColor(getBrandingData().primaryTextColor)
            text = item.pointsAmountText.asString(context)
        }
    }
}
