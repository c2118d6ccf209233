package com.ixtadex.common_ui.util

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.ixtadex.mobile.domain.interfaces.Identifiable

/**
 * Diffs list items by their id; an item with the same id is redrawn only when it no longer
 * equals the old one.
 */
class IdentifiableDiffCallback<T : Identifiable> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
