/*
 * Paged adapter configured entirely by lambdas. `onViewType` maps an item to a view type,
 * `onLayoutId` maps that type to a layout, and `onBind` fills the inflated view.
 */
package com.ixtadex.common_ui.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class SimplePagedListAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    val onViewType: (T) -> Int,
    val onLayoutId: (Int) -> Int,
    val onBind: (View, T) -> Unit
) : LoadingPagedListAdapter<T>(diffCallback) {

    override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(onLayoutId(viewType), parent, false)
        // An anonymous holder is enough because all binding works on `itemView` through `onBind`.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items, such as pages not yet loaded, are left unbound.
        getItem(position)?.let { item ->
            onBind(holder.itemView, item)
        }
    }

    override fun getVHType(position: Int): Int {
        // Throws if the item at this position is null.
        return onViewType(getItem(position)!!)
    }

}
