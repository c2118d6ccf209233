/*
 * A form row that shows a title, an optional helper line and either a tappable action text or a
 * closable chip holding the chosen value. Styled attributes seed the title, action and helper text
 * during init. valueText decides whether the action or the chip is visible, and closing the chip
 * clears the value and notifies valueChangedListener.
 */
package com.ixtadex.goals.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs
import com.ixtadex.goals.R
import com.ixtadex.goals.databinding.WidgetSingleSelectBinding

class SingleSelectWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Created on first use, which happens inside init, without locking. The binding inflates its
     * layout into this LinearLayout.
     */
    private val viewBinding: WidgetSingleSelectBinding by lazy(LazyThreadSafetyMode.NONE) {
        WidgetSingleSelectBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this)
    }

    fun addClickListener(listener: OnClickListener) {
        viewBinding.actionTextView.setOnClickListener(listener)
    }

    /**
     * Takes no arguments, so callers read valueText themselves. Within this class it fires only
     * when the chip is closed, not when valueText is assigned.
     */
    var valueChangedListener: (() -> Unit)? = null

    init {
        // Closing the chip clears the current selection
        viewBinding.singleSelectChip.addOnCloseListener {
            valueText = null
            valueChangedListener?.invoke()
        }

        useAttrs(attrs, R.styleable.SingleSelectWidget) {
            titleText = it.getString(R.styleable.SingleSelectWidget_title)
            actionText = it.getString(R.styleable.SingleSelectWidget_action)
            helperText = it.getString(R.styleable.SingleSelectWidget_helper)
        }
    }

    var titleText: CharSequence? = null
        set(value) {
            field = value
            // The text is assigned only when showIf returns true for the non-blank test, so a null
            // or blank title does not reach the text view.
            if (viewBinding.titleTextView.showIf(!value.isNullOrBlank())) {
                viewBinding.titleTextView.text = value
            }
        }

    var helperText: CharSequence? = null
        set(value) {
            field = value
            if (viewBinding.hintTextView.showIf(!value.isNullOrBlank())) {
                viewBinding.hintTextView.text = value
            }
        }

    var actionText: CharSequence? = null
        set(value) {
            field = value
            if (viewBinding.actionTextView.showIf(!value.isNullOrBlank())) {
                viewBinding.actionTextView.text = value
            }
        }
    var valueText: CharSequence? = null
        set(value) {
            field = value
            // Null or blank hides the chip and shows the action text, even if actionText was
            // blank. For example, closing the chip sets null here, so the action reappears.
            if (value.isNullOrBlank()) {
                viewBinding.actionTextView.visibility = View.VISIBLE
                viewBinding.singleSelectChip.visibility = View.GONE
            } else {
                viewBinding.actionTextView.visibility = View.GONE
                viewBinding.singleSelectChip.visibility = View.VISIBLE
                viewBinding.singleSelectChip.chipText = value
            }
        }

}
