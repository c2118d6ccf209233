/*
 * A circular card with a text label that switches between a selected look, with blue text and
 * outline and no elevation, and an unselected look, with dark text, a white outline and a raised
 * card. Text and selection come from android:text and android:checked in XML or from their
 * setters. Every assignment to isButtonSelected repaints through renderButton. Click listeners are
 * attached to the inner card, not to this FrameLayout.
 */
package com.ixtadex.common_ui.widgets.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.WidgetCircleActionButtonBinding
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.useAttrs
import kotlin.LazyThreadSafetyMode

class CircleActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        WidgetCircleActionButtonBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }

    /**
     * The buttonText property already produces a JVM setter called setButtonText, hence the
     * different JVM name.
     */
    @JvmName("updateButtonText")
    fun setButtonText(value: CharSequence?) { buttonText = value }

    var buttonText: CharSequence? = null
        set(value) {
            field = value
            viewBinding.statusButtonTextView.text = field
        }
    @JvmName("updateButtonSelected")
    fun setButtonSelected(value: Boolean) { isButtonSelected = value }

    var isButtonSelected: Boolean = false
        set(value) {
            // Repaints on every assignment, even when the value is unchanged, and no listener is
            // notified.
            field = value
            renderButton(isButtonSelected)
        }

    init {
        useAttrs(attrs, R.styleable.CircleActionButton) {
            buttonText = getString(R.styleable.CircleActionButton_android_text)
            isButtonSelected =
                getBoolean(R.styleable.CircleActionButton_android_checked, false)
        }

        // Checkability is set only here, from the enabled state at construction time.
        viewBinding.containerCardView.isCheckable = isEnabled
    }

    private fun renderButton(isSelected: Boolean) {
        @ColorInt val blue = context.getResColor(R.color.system_blue)
        @ColorInt val dark = context.getResColor(R.color.LesserBlack)
        @ColorInt val white = context.getResColor(R.color.white)

        viewBinding.statusButtonTextView.apply {
            setTextColor(ColorStateList.valueOf(if (isSelected) blue else dark))
        }
        viewBinding.containerCardView.apply {
            setStrokeColor(ColorStateList.valueOf(if (!isSelected) white else blue))

            // Clickability follows this button's enabled state
            this.isClickable = this@CircleActionButton.isEnabled
            // Elevation is given in pixels: 0 while selected, 8 otherwise.
            ViewCompat.setElevation(this, if (isSelected) 0f else 8f)
        }
    }

    /**
     * Routed to the inner card, so taps are handled by the card rather than by this container.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        viewBinding.containerCardView.setOnClickListener(listener)
    }
}
