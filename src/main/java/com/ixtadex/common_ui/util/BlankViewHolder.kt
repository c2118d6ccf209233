/*
 * A list holder that inflates the item_gone layout and binds nothing for Unit items.
 */
package com.ixtadex.common_ui.util

import android.view.ViewGroup
import com.ixtadex.common_ui.R

class BlankViewHolder(parent: ViewGroup) : SimpleViewHolder<Unit>(R.layout.item_gone, parent) {
    override fun bindItem(item: Unit) {
        // nothing
    }
}
