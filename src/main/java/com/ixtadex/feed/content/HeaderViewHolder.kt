/*
 * Binds the detail-screen header. Branding colors are applied to the primary button on every bind,
 * and the header text is set. The button gets its label and click action only when its text has a
 * value.
 */
package com.ixtadex.feed.content

import android.view.ViewGroup
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.context
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.hasValue
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.feed.R
import com.ixtadex.feed.databinding.ItemFeedHeaderBinding
import com.ixtadex.feed.models.MainFeedState

/**
 * A view holder for header item, used on all of the detail screens.
 */
internal class HeaderViewHolder(parent: ViewGroup) :
    SimpleViewHolder<MainFeedState>(R.layout.item_feed_header, parent) {

    private val itemBinding by lazy { ItemFeedHeaderBinding.bind(itemView) }

    override fun bindItem(item: MainFeedState) = with(itemBinding) {

        primaryButton.apply {
            // Background, text color and icon tint all come from the same branding data, so the
            // icon matches the label color.
            setBackgroundColor(primaryButton.getBrandingData().primaryColor)
            setTextColor(primaryButton.getBrandingData().primaryTextColor)
            iconTint = primaryButton.getBrandingData().primaryTextColor.asColorStateList()
        }

        headerTextView.text = item.headerText?.asFormattedText(context)

        // The result of showIf gates setting the label and listener; the listener calls
        // recognitionAction, which may be null, and has no debounce.
        if (primaryButton showIf item.buttonText.hasValue(context)) {
            primaryButton.apply {
                text = item.buttonText?.asString(context)
                setOnClickListener {
                    item.recognitionAction?.invoke()
                }
            }
        }
    }
}
