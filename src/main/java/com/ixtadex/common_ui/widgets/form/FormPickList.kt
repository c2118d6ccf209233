/*
 * A read-only text field whose value is picked from a dialog list. Tapping the non-focusable edit
 * text hides the keyboard and lists the adapter's item names. A pick stores the selection in the
 * adapter and writes its name back as the field text. The adapter owns the selection, and this
 * view only mirrors its name.
 */
package com.ixtadex.common_ui.widgets.form

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.util.hideKeyboard

class FormPickList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FormTextInput(context, attrs){

    init {
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        editText.isFocusable = false // cannot type values in the edit text
        editText.setOnClickListener {
            showPickList()
        }
    }

    /**
     * JvmName avoids a JVM clash with the setter generated for the adapter property.
     */
    @JvmName("updateAdapter")
    fun setAdapter(value: FormPickListAdapter<*>?) { adapter = value }

    var adapter: FormPickListAdapter<*>? = null
        set(value) {
            field = value
            // A null adapter, or one with no selection, clears the field text.
            valueText = value?.selectedItemName
        }

   /**
    * Requires the view's context to be an Activity, or the cast throws. With no adapter, nothing
    * is shown.
    */
   private fun showPickList() {
        (context as Activity).hideKeyboard()
        adapter?.also {
            val items = it.itemNames
            val builder = AlertDialog.Builder(context)
            if (items.isNotEmpty()) {
                // Picking the current item again changes nothing: the adapter setter returns
                // early, and valueText skips equal text.
                builder.setItems(items) { _, which ->
                    it.setSelectedIndex(which)
                    valueText = it.selectedItemName
                }
            } else {
                builder.setMessage(builder.context.getString(R.string.no_data_available))
            }
            builder.show()
        }
    }
}
