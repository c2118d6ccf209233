/*
 * A recognition card variant whose header shows one featured recipient and the core value, tinted
 * with the company's primary branding colors.
 */
package com.ixtadex.feed

import android.widget.TextView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.asCoreValueChipApplyCompanyColor
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.widgets.UserImageView
import com.ixtadex.feed.databinding.FeedItemPartCommonBinding
import com.ixtadex.mobile.data.repository.Company

class SpecialRecognitionViewHolder(view: FeedItemPartCommonBinding, callback: FeedItemCallback, imageLoader: ImageLoader, company: Company) :
    RecognitionViewHolder(view, callback, imageLoader, company) {

        companion object{
            val headerLayoutId = R.layout.feed_item_part_header_special_recognition
        }

    init {
        // Branding colors are applied once, when the holder is created. Binds change only the text
        // and image.
        itemView.findViewById<TextView>(R.id.coreValueTextView).asCoreValueChipApplyCompanyColor(itemView.getBrandingData().primaryColor)
        itemView.findViewById<TextView>(R.id.recipientNameTextView).setTextColor(itemView.getBrandingData().primaryTextColor)
    }

    override fun bindHeaderData(viewModel: RecognitionItemViewModel) {

        // Only the first recipient is shown. With none, no image is loaded for this bind.
        viewModel.recognition.recipients.firstOrNull()?.let {
            itemView.findViewById<UserImageView>(R.id.recipientUserImageView).loadUserId(it, imageLoader)
        }

        // A missing core value sets the chip text to null.
        itemView.findViewById<TextView>(R.id.coreValueTextView).text = viewModel.recognition.coreValue?.displayableTitle

        // Only the first recipient name is used. An empty list leaves the current text in place.
        viewModel.recipientUsersNames.firstOrNull()?.let {
            itemView.findViewById<TextView>(R.id.recipientNameTextView).text = it
        }
    }
}
