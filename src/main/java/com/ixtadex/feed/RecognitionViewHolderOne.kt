/*
 * Binds the header of a recognition feed item with a single recipient, showing one avatar and one
 * name instead of a stacked widget. Branding colors for the core value chip and the name are
 * applied once, when the holder is built. bindHeaderData then fills in the avatar, name, core
 * value and points from the view model.
 */
package com.ixtadex.feed

import android.view.View
import android.widget.TextView

import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.asCoreValueChipApplyCompanyColor
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.widgets.UserImageView
import com.ixtadex.feed.databinding.FeedItemPartCommonBinding
import com.ixtadex.mobile.data.repository.Company

class RecognitionViewHolderOne(
    view: FeedItemPartCommonBinding,
    callback: FeedItemCallback,
    imageLoader: ImageLoader,
    company: Company
) : RecognitionViewHolder(view, callback, imageLoader, company) {

    init {
        itemView.findViewById<TextView>(R.id.coreValueTextView).asCoreValueChipApplyCompanyColor(itemView.getBrandingData().primaryColor)

        itemView.findViewById<TextView>(R.id.recipientNameTextView).setTextColor(itemView.getBrandingData().primaryTextColor)
    }

    override fun bindHeaderData(vm: RecognitionItemViewModel) {
        // Only the first recipient is used; an empty list leaves the avatar untouched, and the
        // same holds for the name below.
        vm.recognition.recipients.firstOrNull()?.let {
            itemView.findViewById<UserImageView>(R.id.recipientUserImageView).loadUserId(it, imageLoader)
        }
        vm.recipientUsersNames.firstOrNull()?.let {
            itemView.findViewById<TextView>(R.id.recipientNameTextView).text = it
        }

        itemView.findViewById<View>(R.id.coreValueTextView).apply {
            if (showIf(vm.shouldShowCoreValue)) {
                (this as TextView).text = vm.coreValue
            }
        }

        itemView.findViewById<View>(R.id.points_text_view).apply {
            // The points text is written only when showIf reports that the label is visible.
            if (showIf(vm.shouldShowPoints)) {
                (this as TextView).text = vm.points
            }
        }
    }

    companion object {
        val headerLayoutId: Int = R.layout.feed_item_part_header_one
    }
}
