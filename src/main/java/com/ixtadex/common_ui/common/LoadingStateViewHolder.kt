/*
 * Binds a Boolean to a loading row that holds two progress bars, so that exactly one of them is
 * visible.
 */
package com.ixtadex.common_ui.common

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.util.SimpleViewHolder

class LoadingStateViewHolder(parent: ViewGroup
) : SimpleViewHolder<Boolean>(R.layout.item_loading_state, parent){

    override fun bindItem(item: Boolean) {
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        val progressBarLarge: ProgressBar = itemView.findViewById(R.id.largeProgressBar)

        // true shows only the large bar and false only the small one; e.g. bindItem(true) leaves
        // progressBar GONE and largeProgressBar VISIBLE.
        progressBar.visibility = if (item) View.GONE else View.VISIBLE
        progressBarLarge.visibility = if (item) View.VISIBLE else View.GONE
    }
}
