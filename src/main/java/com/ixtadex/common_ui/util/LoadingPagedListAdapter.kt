/*
 * Wraps a paging adapter with one optional extra row after the loaded items, which shows a loading
 * indicator, an empty-state text or an end-of-list text. Setting loadingState picks the extra row
 * type, which toggles hasExtraRow, which sends the matching insert, remove or change notification.
 * Item count, view type, holder creation and binding all send the extra position to the built-in
 * holders and every other position to the subclass's createVH, bindVH and getVHType.
 */
package com.ixtadex.common_ui.util

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.LoadingStateViewHolder
import com.ixtadex.mobile.domain.loading.LoadingState

abstract class LoadingPagedListAdapter<T : Any>(
    itemDiffCallback: DiffUtil.ItemCallback<T>,
    val showInitialLoading: Boolean = false,
    private val showLargeLoading: Boolean = false
) : PagingDataAdapter<T, RecyclerView.ViewHolder>(itemDiffCallback) {

    var loadingState: LoadingState? = null
        set(value) {
            // An equal state is ignored and fires no notification, and the row type is chosen only
            // when the state changes.
            if (field != value) {
                field = value
                extraRowType = when (value) {
                    is LoadingState.Loading.INITIAL -> if (showInitialLoading) VIEW_TYPE_LOADING else null
                    is LoadingState.Loading.MORE -> VIEW_TYPE_LOADING
                    // Only real items count here, not the extra row.
                    is LoadingState.Loaded.ALL -> if (super.getItemCount() > 0 && endOfListText != null) {
                        VIEW_TYPE_END_OF_LIST
                    } else if (super.getItemCount() == 0 && emptyStateText != null) {
                        VIEW_TYPE_EMPTY_STATE
                    } else {
                        null
                    }
                    else -> null
                }
            }
        }
    /**
     * The callers' setter form of loadingState.
     */
    @JvmName("updateLoadingState")
    fun setLoadingState(state: LoadingState?) {
        loadingState = state
    }

    private var extraRowType: Int? = null
        set(value) {
            if (field != value) {
                field = value
                // Only a change between null and non-null flips hasExtraRow; switching between two
                // row types keeps it true, which leads to a change notification.
                hasExtraRow = value != null
            }
        }
    /**
     * The extra row always sits right after the last paged item, so 20 items put it at position
     * 20.
     */
    val extraRowPosition get() = super.getItemCount()
    private var hasExtraRow = false
        set(value) {
            val hadExtraRow = field
            // The field is updated before notifying so that getItemCount already reports the new
            // count, for example 21 instead of 20 on insert.
            field = value
            if (hadExtraRow == value) {
                notifyItemChanged(extraRowPosition)
            } else if (hadExtraRow) {
                notifyItemRemoved(extraRowPosition)
            } else {
                notifyItemInserted(extraRowPosition)
            }
        }

    override fun getItemCount() = super.getItemCount() + if (hasExtraRow) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_BLANK -> BlankViewHolder(parent)
            VIEW_TYPE_EMPTY_STATE -> EmptyStateViewHolder(parent)
            VIEW_TYPE_END_OF_LIST -> EndOfListViewHolder(parent)
            VIEW_TYPE_LOADING -> LoadingStateViewHolder(parent)
            else -> createVH(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LoadingStateViewHolder -> holder.bindItem(showLargeLoading)
            is BlankViewHolder -> Unit
            is EmptyStateViewHolder -> holder.bindItem(emptyStateText ?: "")
            is EndOfListViewHolder -> holder.bindItem(endOfListText ?: "")
            else -> bindVH(holder, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val rowType = extraRowType
        return when {
            // The extra position is checked first, so while the row exists, getVHType is asked
            // only about paged items.
            hasExtraRow && position == extraRowPosition && rowType != null -> rowType
            else -> getVHType(position)
        }
    }

    /**
     * Set to display a text message in the empty view.
     */
    var emptyStateText: String? = null
        set(value) {
            field = value
            // Only refreshes an existing row; it does not decide again whether an empty-state or
            // end-of-list row should appear.
            if (hasExtraRow) notifyItemChanged(extraRowPosition)
        }

    /**
     * Set to display a text message in the end of list view.
     */
    var endOfListText: String? = null
        set(value) {
            field = value
            if (hasExtraRow) notifyItemChanged(extraRowPosition)
        }

    /**
     * Create view holder for a certain view type.
     */
    abstract fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    /**
     * Bind view holder for a certain position.
     */
    abstract fun bindVH(holder: RecyclerView.ViewHolder, position: Int)

    /**
     * Get view type for item at a certain position. The position doesn't take the extra row into account.
     */
    abstract fun getVHType(position: Int): Int

    companion object {
        /**
         * These values must not clash with the subclass's own view types, because
         * onCreateViewHolder matches them before delegating to createVH.
         */
        const val VIEW_TYPE_BLANK = 996
        const val VIEW_TYPE_END_OF_LIST = 997
        const val VIEW_TYPE_EMPTY_STATE = 998
        const val VIEW_TYPE_LOADING = 999
    }
}
