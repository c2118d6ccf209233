/*
 * Feeds a fixed list of FeatureButtonViewData into a RecyclerView, one FeatureButtonViewHolder per
 * row, and every holder shares the same callback taking a home fragment Config.
 */
package com.ixtadex.menu

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.mobile.domain.interfaces.IHomeFragmentProvider

class FeatureButtonAdapter(
        private val data: List<FeatureButtonViewData>,
        private val onClick: (IHomeFragmentProvider.Config) -> Unit
) : RecyclerView.Adapter<FeatureButtonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureButtonViewHolder =
            FeatureButtonViewHolder(parent, onClick)

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: FeatureButtonViewHolder, position: Int) {
        holder.bindItem(data[position])
    }

    /**
     * Forwards recycling to the holder through onRecycled after the base call.
     */
    override fun onViewRecycled(holder: FeatureButtonViewHolder) {
        super.onViewRecycled(holder)
        holder.onRecycled()
    }
}
