/*
 * Binds one announcement into a list row: the date and message labels are filled from the item,
 * and the dismiss button hands that same item back through onDismiss.
 */
package com.ixtadex.ui_announcements

import android.view.ViewGroup
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.formatStandardWithOutTime
import com.ixtadex.mobile.domain.model.announcment.IAnnouncement
import com.ixtadex.ui_announcements.databinding.ItemAnnouncementBinding

internal class AnnouncementViewHolder(parent: ViewGroup, val onDismiss: (IAnnouncement) -> Unit) :
    SimpleViewHolder<IAnnouncement>(R.layout.item_announcement, parent) {

    private val itemBinding by lazy { ItemAnnouncementBinding.bind(itemView) }

    override fun bindItem(item: IAnnouncement) {

        // The listener is set again on every bind, so a recycled row reports the item it now shows
        // rather than an earlier one.
        itemBinding.dismissButton.setOnClickListener { onDismiss(item) }
        itemBinding.dateLabel.text =
            item.createdAt.formatStandardWithOutTime(itemView.context)
        itemBinding.messageLabel.text = item.message
    }
}
