/*
 * Feeds admin notes to a RecyclerView; assigning notes replaces the whole list and redraws every
 * row.
 */
package com.ixtadex.admin

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.admin.IAdminNote

class AdminNoteAdapter(
    private val imageLoader: ImageLoader,
    private val userManager: IUserManager
) : RecyclerView.Adapter<AdminNoteViewHolder>() {

    /**
     * A null list shows zero rows.
     */
    var notes: List<IAdminNote>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdminNoteViewHolder {
        return AdminNoteViewHolder(parent, imageLoader, userManager)
    }

    override fun getItemCount(): Int {
        return notes?.size ?: 0
    }

    override fun onBindViewHolder(holder: AdminNoteViewHolder, position: Int) {
        // If the position falls outside the list, the holder is left unbound.
        notes?.getOrNull(position)?.let {
            holder.bindItem(it)
        }
    }
}
