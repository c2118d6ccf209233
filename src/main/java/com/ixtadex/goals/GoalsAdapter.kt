/*
 * Pages goals into a list and renders each one with a GoalViewHolder, which receives the adapter's
 * click callbacks, image loader and terminology manager.
 */
package com.ixtadex.goals

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.LoadingPagedListAdapter
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.model.goal.IGoal

class GoalsAdapter(
        private val onDetailsClick: (IGoal) -> Unit,
        private val onUpdateClick: (IGoal) -> Unit,
        private val imageLoader: ImageLoader,
        private val termsManager: ITerminologyManager
) : LoadingPagedListAdapter<IGoal>(IdentifiableDiffCallback()) {

    override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GoalViewHolder(parent, onDetailsClick, onUpdateClick, imageLoader, termsManager)
    }

    override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
        // When getItem returns null, the holder is left unbound.
        val item = getItem(position) ?: return
        (holder as GoalViewHolder).bindItem(item)
    }

    /**
     * Every position reports type 1. createVH ignores viewType and builds a GoalViewHolder each
     * time, which the cast in bindVH relies on.
     */
    override fun getVHType(position: Int): Int = 1
}
