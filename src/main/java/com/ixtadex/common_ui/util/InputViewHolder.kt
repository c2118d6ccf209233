/*
 * Holds an EditText as a view holder that binds no item data.
 */
package com.ixtadex.common_ui.util

import android.widget.EditText

class InputViewHolder(inputField: EditText) : SimpleViewHolder<Unit>(inputField) {

    override fun bindItem(item: Unit) {}

}
