/*
 * Displays a flat list of CelebrationItem rows, both headers and users, through a ListAdapter that
 * diffs submitted lists with IdentifiableDiffCallback. Each position maps to a view type, the view
 * type picks which holder to create, and binding casts the item back to the matching subclass.
 * This means getItemViewType, onCreateViewHolder and onBindViewHolder must stay in step.
 */
package com.example.ui_celebrations

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.mobile.domain.model.celebration.CelebrationType
import com.ixtadex.mobile.domain.model.user.IUser

private const val TYPE_HEADER = 1
private const val TYPE_USER = 2

class CelebrationsAdapter(
    val type: CelebrationType,
    val imageLoader: ImageLoader,
    val onActionButtonClick: (IUser) -> Unit
) : ListAdapter<CelebrationItem, RecyclerView.ViewHolder>(IdentifiableDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is CelebrationItem.Header -> TYPE_HEADER
            else -> TYPE_USER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(parent)
            else -> CelebrationViewHolder(parent, imageLoader, type, onActionButtonClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when {
            // The casts assume that the holder's type matches the item at this position, as
            // getItemViewType arranges; if they ever disagree, the cast throws ClassCastException.
            holder is HeaderViewHolder -> holder.bindItem((item as CelebrationItem.Header).label)
            holder is CelebrationViewHolder -> holder.bindItem((item as CelebrationItem.User).user)
        }
    }
}
