/*
 * A pair of left and right action buttons for a goal card, inflated into this ConstraintLayout on
 * first use. Button captions come from XML attributes or the two text properties, which write
 * straight into the buttons. Callers can set click listeners, reach the buttons directly, or hide
 * the right button together with its divider line.
 */
package com.ixtadex.goals.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtadex.common_ui.util.useAttrs
import com.ixtadex.goals.R
import com.ixtadex.goals.databinding.CardActionButtonsBinding

class GoalCardActionButtons @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Lazy and unsynchronized, so the binding is created on its first use, including during init,
     * and must stay on the UI thread.
     */
    private val viewBinding: CardActionButtonsBinding by lazy(LazyThreadSafetyMode.NONE) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        CardActionButtonsBinding.inflate(inflater, this)
    }

    var leftActionButtonText: CharSequence? = null
        set(value) {
            field = value
            viewBinding.leftActionButton.text = value
        }

    var rightActionButtonText: CharSequence? = null
        set(value) {
            field = value
            viewBinding.rightActionButton.text = value
        }

    init {
        useAttrs(attrs, R.styleable.GoalCardActionButtons) {
            leftActionButtonText =
                it.getString(R.styleable.GoalCardActionButtons_leftActionButtonText)
            rightActionButtonText =
                it.getString(R.styleable.GoalCardActionButtons_rightActionButtonText)
        }
    }

    /**
     * These return the bound views themselves, so changes made through them skip the text
     * properties above.
     */
    val leftActionButton: Button
        get() = viewBinding.leftActionButton
    val rightActionButton: Button
        get() = viewBinding.rightActionButton

    fun setOnLeftActionButtonClickListener(listener: OnClickListener?) {
        viewBinding.leftActionButton.setOnClickListener(listener)
    }

    fun setOnRightActionButtonClickListener(listener: OnClickListener?) {
        viewBinding.rightActionButton.setOnClickListener(listener)
    }

    /**
     * Hides the right button and the middle divider together and returns the binding for chained
     * edits; this class offers nothing to show them again.
     */
    fun hideRightButton(): CardActionButtonsBinding {
        return viewBinding.apply {
            rightActionButton.visibility = GONE
            buttonMiddleLine.visibility = GONE
        }
    }
}
