/*
 * Shows a radio-style circle whose inner fill is visible only while checked, and implements
 * Checkable so callers can query, set or toggle it. Every state change goes through _checked,
 * whose setter updates the fill's visibility.
 */
package com.ixtadex.common_ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.WidgetRadioCircleBinding
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs

class RadioCircle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs), Checkable {

    /**
     * Inflated on first access, which happens when _checked is first assigned; NONE skips
     * synchronization, so access must stay on one thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        WidgetRadioCircleBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this)
    }

    private var _checked: Boolean = false
        set(value) {
            field = value
            viewBinding.fill.showIf(field)
        }

    init {
        useAttrs(attrs, R.styleable.RadioCircle) {
            _checked = it.getBoolean(R.styleable.RadioCircle_android_checked, false)
        }
    }

    override fun isChecked(): Boolean {
        return _checked
    }

    override fun toggle() {
        _checked = !_checked
    }

    override fun setChecked(checked: Boolean) {
        _checked = checked
    }
}
