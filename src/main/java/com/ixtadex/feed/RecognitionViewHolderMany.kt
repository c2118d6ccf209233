/*
 * Binds the header of a recognition feed item that has many recipients: a stacked avatar widget, a
 * joined list of names, and an expand icon once there are more than six recipients. The init block
 * applies the branding colors to the core value chip, the name text and the expand icon once per
 * holder. bindHeaderData then refreshes every bound field on each bind.
 */
package com.ixtadex.feed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.asCoreValueChipApplyCompanyColor
import com.ixtadex.common_ui.util.formatUserNameList
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.widgets.StackedUsersWidget
import com.ixtadex.feed.databinding.FeedItemPartCommonBinding
import com.ixtadex.mobile.data.repository.Company

class RecognitionViewHolderMany(
    view: FeedItemPartCommonBinding,
    callback: FeedItemCallback,
    imageLoader: ImageLoader,
    company: Company,
) : RecognitionViewHolder(view, callback, imageLoader, company) {

    init {
        itemView.findViewById<TextView>(R.id.coreValueTextView).asCoreValueChipApplyCompanyColor(itemView.getBrandingData().primaryColor)
        itemView.findViewById<TextView>(R.id.recipientNameTextView).setTextColor(itemView.getBrandingData().primaryTextColor)
        itemView.findViewById<ImageView>(R.id.expand_image).setColorFilter(itemView.getBrandingData().primaryTextColor)
    }

    override fun bindHeaderData(vm: RecognitionItemViewModel) {
        itemView.findViewById<StackedUsersWidget>(R.id.recipient_users_widget)
            .setUserIds(vm.recognition.recipients, imageLoader)

        // Visible only above six recipients: seven recipients show the icon, and exactly six keep
        // it hidden.
        itemView.findViewById<View>(R.id.expand_image).showIf(vm.recognition.recipients.size > 6)

        itemView.findViewById<View>(R.id.coreValueTextView).apply {
            // showIf sets the visibility, and its result decides whether the text is written, so a
            // hidden chip keeps its earlier text.
            if (showIf(vm.shouldShowCoreValue)) {
                (this as TextView).text = vm.coreValue
            }
        }
        itemView.findViewById<View>(R.id.points_text_view).apply {
            if (showIf(vm.shouldShowPoints)) {
                (this as TextView).text = vm.points
            }
        }
        itemView.findViewById<TextView>(R.id.recipientNameTextView).formatUserNameList(vm.recipientUsersNames)
    }

    companion object {
        val headerLayoutId: Int = R.layout.feed_item_part_header_many
    }
}
