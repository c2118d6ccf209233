/*
 * Recycler row that puts a celebration group's header string into the header_label text view.
 */
package com.example.ui_celebrations

import android.view.ViewGroup
import android.widget.TextView
import com.ixtadex.common_ui.util.SimpleViewHolder

class HeaderViewHolder(parent: ViewGroup) : SimpleViewHolder<String>(
  R.layout.item_celebration_header,
  parent
) {

  override fun bindItem(item: String) {
    itemView.findViewById<TextView>(R.id.header_label).text = item
  }
}
