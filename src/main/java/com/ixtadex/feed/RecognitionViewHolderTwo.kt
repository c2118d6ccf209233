/*
 * Binds the header of a recognition feed item with two recipients: a stacked avatar widget and a
 * sentence built from a string resource that holds both names, parsed as HTML. Branding colors are
 * applied once in init. bindHeaderData rewrites the avatars, names, core value and points on every
 * bind.
 */
package com.ixtadex.feed

import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.asCoreValueChipApplyCompanyColor
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.widgets.StackedUsersWidget
import com.ixtadex.feed.databinding.FeedItemPartCommonBinding
import com.ixtadex.mobile.data.repository.Company

class RecognitionViewHolderTwo(
    view: FeedItemPartCommonBinding,
    callback: FeedItemCallback,
    imageLoader: ImageLoader,
    company: Company,
) : RecognitionViewHolder(view, callback, imageLoader, company) {

    init {
        itemView.findViewById<TextView>(R.id.coreValueTextView).asCoreValueChipApplyCompanyColor(itemView.getBrandingData().primaryColor)

        itemView.findViewById<TextView>(R.id.recipientNameTextView).setTextColor(itemView.getBrandingData().primaryTextColor)
    }

    override fun bindHeaderData(vm: RecognitionItemViewModel) {
        itemView.findViewById<StackedUsersWidget>(R.id.recipient_users_widget)
            .setUserIds(vm.recognition.recipients, imageLoader)

        // Reads indexes 0 and 1 directly, so recipientUsersNames must hold at least two names or
        // this throws IndexOutOfBoundsException. The formatted resource goes through HtmlCompat in
        // legacy mode, so markup in the resource is rendered, with no image getter or tag handler.
        itemView.findViewById<TextView>(R.id.recipientNameTextView).text = HtmlCompat.fromHtml(
            itemView.context.getString(
                R.string.two_recipients_label,
                vm.recipientUsersNames[0],
                vm.recipientUsersNames[1]
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            null,
            null
        )

        itemView.findViewById<View>(R.id.coreValueTextView).apply {
            if (showIf(vm.shouldShowCoreValue)) {
                (this as TextView).text = vm.coreValue
            }
        }

        itemView.findViewById<View>(R.id.points_text_view).apply {
            if (showIf(vm.shouldShowPoints)) {
                (this as TextView).text = vm.points
            }
        }
    }

    companion object {
        val headerLayoutId: Int = R.layout.feed_item_part_header_two
    }
}
