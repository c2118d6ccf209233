/*
 * A frame that inflates a label, a pill chip and an action text view. It fills them from XML
 * attributes or from its three text properties. Each property setter shows its view only for
 * non-blank text, and the single click listener goes to the action text.
 */
package com.ixtadex.goals.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs
import com.ixtadex.goals.R
import com.ixtadex.goals.databinding.WidgetPillSelectorInputBinding

class FloatingPillSelectorWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Inflated into this frame on first access; NONE skips synchronization, so only the UI thread
     * may touch it.
     */
    private val viewBinding: WidgetPillSelectorInputBinding by lazy(LazyThreadSafetyMode.NONE) {
        WidgetPillSelectorInputBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }

    var labelText: CharSequence? = null
        set(value) {
            field = value
            with(viewBinding.labelTextView) {
                // showIf receives whether the value is non-blank, and text is written only when it
                // returns true, so a blank value leaves the old text in place.
                if (showIf(value.isNullOrBlank().not())) {
                    this.text = value
                }
            }
        }

    var chipText: CharSequence? = null
        set(value) {
            field = value
            // This sets the chip view's own chipText property, not the widget's.
            with(viewBinding.pillTextChip) {
                if (showIf(value.isNullOrBlank().not())) {
                    this.chipText = value
                }
            }
        }

    var actionText: CharSequence? = null
        set(value) {
            field = value
            with(viewBinding.actionButtonTextView) {
                if (showIf(value.isNullOrBlank().not())) {
                    this.text = value
                }
            }
        }
    init {
        useAttrs(attrs, R.styleable.FloatingPillSelectorWidget) {
            labelText = it.getString(R.styleable.FloatingPillSelectorWidget_labelText)
            actionText = it.getString(R.styleable.FloatingPillSelectorWidget_actionText)
            chipText = it.getString(R.styleable.FloatingPillSelectorWidget_pillText)
        }
    }

    /**
     * A later actionText assignment passes through showIf again and can override this.
     */
    fun hideActionText() {
        viewBinding.actionButtonTextView.visibility = GONE
    }

    /**
     * Only the action text view gets the listener; the label and chip are not clickable through
     * this widget.
     */
    fun addClickListener(listener: OnClickListener) {
        viewBinding.actionButtonTextView.setOnClickListener(listener)
    }
}
