/*
 * Compound button drawn as a circle whose background drawable switches between a light variant and
 * a default variant. The isLight setter swaps the drawable immediately, and init applies the
 * isLight attribute through that setter.
 */
package com.ixtadex.common_ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.util.useAttrs

class SelectCircle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CompoundButton(context, attrs) {

    var isLight: Boolean = false
        set(value) {
            field = value
            val resource = if (field) {
                R.drawable.select_circle_light
            } else {
                R.drawable.select_circle
            }

            background = ContextCompat.getDrawable(getContext(), resource)
        }

    init {
        useAttrs(attrs, R.styleable.SelectCircle) {
            isLight = it.getBoolean(R.styleable.SelectCircle_isLight, false)
        }
    }
}
