/*
 * Feeds announcement lists to a RecyclerView, diffing each submitted list with
 * IdentifiableDiffCallback and creating an AnnouncementViewHolder for each row, all sharing one
 * onDismiss callback.
 */
package com.ixtadex.ui_announcements

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.mobile.domain.model.announcment.IAnnouncement

internal class AnnouncementsAdapter(private val onDismiss: (IAnnouncement) -> Unit) :
    ListAdapter<IAnnouncement, AnnouncementViewHolder>(IdentifiableDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementViewHolder {

        return AnnouncementViewHolder(parent, onDismiss)
    }

    override fun onBindViewHolder(holder: AnnouncementViewHolder, position: Int) {
        // getItem reads from the list last applied through submitList.
        holder.bindItem(getItem(position))
    }
}
