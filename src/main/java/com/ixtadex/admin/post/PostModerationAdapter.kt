/*
 * Paged RecyclerView adapter for reported feed items on the post moderation screen. getVHType
 * picks a view type from the item's runtime type. createVH then builds the matching holder with
 * the shared image loader, user manager, selection tracker, points flag and click handlers. bindVH
 * casts the item back to that type to bind it, and each selectable holder re-syncs select mode
 * whenever it is attached to the window.
 */
package com.ixtadex.admin.post

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.common.SelectableViewHolder
import com.ixtadex.common_ui.common.SelectionTracker
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.LoadingPagedListAdapter
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.model.post.IFeedItem
import com.ixtadex.mobile.domain.model.post.IRecognition

class PostModerationAdapter(
    private val imageLoader: ImageLoader,
    private val userManager: IUserManager,
    private val tracker: SelectionTracker<IFeedItem>,
    private val pointsEnabled: Boolean = true,
    private val onClick: (RecyclerView.ViewHolder) -> Unit,
    private val onLongClick: (RecyclerView.ViewHolder) -> Boolean
) : LoadingPagedListAdapter<IFeedItem>(
    IdentifiableDiffCallback<IFeedItem>()
) {

    /**
     * Any view type other than the two constants throws, so a new item kind needs a case here and
     * in getVHType.
     */
    override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_REPORTED_RECOGNITION ->
            ReportedRecognitionViewHolder(
                parent,
                imageLoader,
                userManager,
                tracker,
                pointsEnabled,
                onClick,
                onLongClick
            )

        TYPE_REPORTED_BONUS_REDEMPTION ->
            ReportedBonusViewHolder(parent, imageLoader, userManager, tracker, pointsEnabled, onClick, onLongClick)

        else -> throw IllegalArgumentException("Unhandled view type: $viewType")
    }

    override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item leaves the holder with whatever it last showed.
        val item = getItem(position) ?: return
        if (holder is ReportedRecognitionViewHolder) {
            // The cast holds because getVHType returned this holder's type for an IRecognition at
            // this position.
            holder.bindItem(item as IRecognition)
        } else if (holder is ReportedBonusViewHolder) {
            holder.bindItem(item as IBonusRedemption)
        }
    }

    /**
     * An item that is neither IRecognition nor IBonusRedemption throws, and so does a null item,
     * since null matches neither branch.
     */
    override fun getVHType(position: Int) = when (val item = getItem(position)) {
        is IRecognition -> TYPE_REPORTED_RECOGNITION
        is IBonusRedemption -> TYPE_REPORTED_BONUS_REDEMPTION
        else -> throw IllegalArgumentException("Unhandled item type: $item")
    }

    /**
     * Only holders that implement SelectableViewHolder are synced; for any other holder the as?
     * cast yields null and nothing runs.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? SelectableViewHolder<*>)?.syncSelectMode()
    }
}

/**
 * These values only need to differ from each other.
 */
private const val TYPE_REPORTED_RECOGNITION = 1

private const val TYPE_REPORTED_BONUS_REDEMPTION = 2
