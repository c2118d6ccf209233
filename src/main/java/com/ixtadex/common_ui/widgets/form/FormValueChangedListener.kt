/*
 * Callback contract for receiving a form input's changed value.
 */
package com.ixtadex.common_ui.widgets.form

interface FormValueChangedListener {
    fun onValueChanged(value: CharSequence?)
}
