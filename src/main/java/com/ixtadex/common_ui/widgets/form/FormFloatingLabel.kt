/*
 * A text label with two looks: isFloating swaps between a floating and a non-floating text
 * appearance style. The XML attribute is read in init and goes through the setter, so the matching
 * style is applied even when the value is false, the default.
 */
package com.ixtadex.common_ui.widgets.form

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.util.setAppearance

class FormFloatingLabel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): AppCompatTextView(context, attrs) {

    var isFloating: Boolean = false
        set(value) {
            field = value
            val style = if (value) R.style.AppTheme_TextFloatLabelAppearance else R.style.AppTheme_TextNotFloatingLabelAppearance
            setAppearance(context, style)
        }

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.FormFloatingLabel, 0, 0
        ).apply {
            isFloating = getBoolean(R.styleable.FormFloatingLabel_isFloating, false)
            // Recycling releases the typed array once its value has been read.
            recycle()
        }
    }
}
