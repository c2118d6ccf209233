/*
 * A checkbox that speaks the FormInput contract through the strings "true" and "false". Hint,
 * error and helper are only stored, and each checked change reports the new string to
 * valueChangedListener.
 */
package com.ixtadex.common_ui.widgets.form

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

class FormSimpleCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatCheckBox(context, attrs), FormInput {

    init {
        setOnCheckedChangeListener { _, _ ->
            valueChangedListener?.invoke(valueText)
        }
    }

    override var hintText: CharSequence? = null
    override var errorText: CharSequence? = null
    override var helperText: CharSequence? = null
    override var valueChangedListener: ((CharSequence?) -> Unit)? = null

    override var valueText: CharSequence?
        get() = isChecked.toString()
        set(value) {
            // Only "true", in any case, checks the box; null, or a value such as "yes", unchecks
            // it.
            isChecked = if (value == null) false else java.lang.Boolean.parseBoolean(value.toString())
        }

}
