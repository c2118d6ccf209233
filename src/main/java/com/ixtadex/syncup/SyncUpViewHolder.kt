/*
 * Fills one sync-up row. It looks up the requester, binds the photo, name, title and formatted
 * date, and wires the action button to the click callback with the bound item.
 */
package com.ixtadex.syncup

import android.view.ViewGroup
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.formatStandardWithTime
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.sync_up.ISyncUp
import com.ixtadex.syncup.databinding.ItemSyncUpBinding

class SyncUpViewHolder(
    parent: ViewGroup,
    val imageLoader: ImageLoader,
    val userMananger: IUserManager,
    val viewerMemberId: String,
    val onClick: (ISyncUp) -> Unit
) : SimpleViewHolder<ISyncUp>(R.layout.item_sync_up, parent) {
    /**
     * The binding is created on the first bindItem and reused by every later bind of this holder.
     */
    private val itemBinding by lazy { ItemSyncUpBinding.bind(itemView) }

    override fun bindItem(item: ISyncUp) {
        // A requester id missing from the user manager throws IllegalStateException instead of
        // drawing a partial row.
        val requester = userMananger.getUserById(
            item.requesterHgId
            ) ?: error("Scheduler not found in UserManager!")

        val numAttendees = item.attendeeHgIds.size

        // Single attendee scheduled by someone other than the viewer: no face pile
        val isSoloMeeting = (numAttendees == 1
                && requester.pmMemberId != viewerMemberId)

        itemBinding.apply {
            // The listener is replaced on each bind, so a recycled holder reports the item it
            // holds now.
            actionButton.setOnClickListener {
                onClick(item)
            }
            requesterImage
                .loadUser(requester, imageLoader)
            requesterNameLabel.text = requester.name
            titleLabel.text = item.title
            // The pile gets the ids only when showIf returns true. For example, one attendee with
            // a requester other than the viewer skips it, while two attendees, or the viewer as
            // requester, fill it.
            if (facePile.showIf(!isSoloMeeting)) {
                facePile
                    .setUserIds(item.attendeeHgIds, imageLoader)
            }
            dateLabel.text = item.scheduledAt
                .formatStandardWithTime(itemView.context)
        }
    }

}
