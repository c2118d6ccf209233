/*
 * Renders one IUser row: photo, name, an optional job title and group, and selection-mode visuals
 * driven by SelectionTracker. bindItem stores the user so the selection views can be resynced
 * after a toggle. A tap either toggles selection or forwards the user to onUserClick, depending on
 * the tracker's mode at the moment of the tap.
 */
package com.ixtadex.directory

import android.view.ViewGroup
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.common.SelectionTracker
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.loadUrl
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.directory.databinding.ItemDirectoryUserBinding
import com.ixtadex.mobile.domain.interfaces.getLargestImageUrl
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.model.user.hasJobTitle
import com.ixtadex.mobile.domain.model.user.hasPrimaryGroup

public class DirectoryViewHolder(
        parent: ViewGroup,
        private val imageLoader: ImageLoader,
        private val selectionTracker: SelectionTracker<IUser>,
        private val onUserClick: (IUser) -> Unit
) : SimpleViewHolder<IUser>(R.layout.item_directory_user, parent) {
    private val itemBinding: ItemDirectoryUserBinding by lazy { ItemDirectoryUserBinding.bind(itemView) }
    private val inSelectMode: Boolean get() = selectionTracker.isInSelectionMode
    /**
     * isChecked reads this field, not a parameter. It stays null until the first bind, so
     * isChecked returns false before then.
     */
    private var boundItem: IUser? = null
    override fun bindItem(item: IUser) {
        boundItem = item
        syncSelectionViews()
        // The listener is replaced on every bind and captures this item, so a recycled holder
        // always acts on the user it currently shows.
        itemBinding.clickView.setOnClickListener {
            if (selectionTracker.isInSelectionMode) {
                selectionTracker.toggleItem(item)
                syncSelectionViews()
            } else {
                onUserClick(item)
            }
        }

        itemBinding.userImageView.apply {
            loadUrl(item.getLargestImageUrl(),
                    imageLoader, centerCrop = true,
                    placeholderRes = itemView.getBrandingData().missingPhotoIcon)
        }
        itemBinding.nameLabel.text = item.name
        itemBinding.jobLabel.apply {
            if (showIf(item.hasJobTitle())) text = item.jobTitle
        }
        itemBinding.groupLabel.apply {
            if (showIf(item.hasPrimaryGroup())) text = item.primaryGroupName
        }
    }

    private fun isChecked(): Boolean {
        return boundItem?.let { selectionTracker.hasItem(it) } ?: false
    }

    private fun syncSelectionViews(): ItemDirectoryUserBinding = itemBinding.apply {
        selectCircle.apply {
            if (showIf(inSelectMode)) {
                this.setChecked(isChecked())
            }
        }
        selectModeOverlay.apply {
            // In select mode a checked user gets a ticked circle and no overlay, while an
            // unchecked user gets an empty circle under the overlay. Outside select mode both are
            // hidden.
            showIf(inSelectMode && !isChecked())
        }
    }

    /**
     * Sets the branding background behind the photo once per holder rather than on every bind.
     */
    init {
        itemBinding.userImageView.setBackgroundColor(itemView.getBrandingData().secondaryColor)
    }
}
