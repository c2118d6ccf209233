/*
 * Draws one selectable status option as a card with a label and an optional check icon. Attribute
 * values feed the three property setters in init, and isButtonSelected drives renderButton, which
 * swaps text color, card stroke and elevation between the selected and unselected looks. Click
 * listeners are forwarded to the inner card.
 */
package com.ixtadex.goals.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs
import com.ixtadex.goals.R
import com.ixtadex.goals.databinding.WidgetStatusButtonBinding

class GoalStatusButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        WidgetStatusButtonBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this)
    }

    var iconColor: Int = 0
        set(value) {
            field = value
            // Zero means no icon: the image is hidden and its tint left unchanged, while any other
            // color int shows it tinted with that color.
            if (viewBinding.completeCheckImageView.showIf(value != 0)) {
                viewBinding.completeCheckImageView.backgroundTintList = ColorStateList.valueOf(value)
            }
        }

    var buttonText: CharSequence? = null
        set(value) {
            field = value
            viewBinding.statusButtonTextView.text = value
        }

    var isButtonSelected: Boolean = false
        set(value) {
            field = value
            // Re-renders on every assignment, even when the value is unchanged.
            renderButton(value)
        }

    init {
        useAttrs(attrs, R.styleable.GoalStatusButton) {
            iconColor = it.getColor(R.styleable.GoalStatusButton_button_icon_color, 0)

            buttonText = it.getString(R.styleable.GoalStatusButton_button_label_text)

            isButtonSelected = it.getBoolean(R.styleable.GoalStatusButton_has_been_selected, false)
        }
    }

    private fun renderButton(showSelected: Boolean) {
        val colorBlue = context.getResColor(R.color.system_blue)
        val colorGrey = context.getResColor(R.color.LesserBlack)
        val colorWhite = context.getResColor(R.color.white)

        viewBinding.statusButtonTextView.setTextColor(ColorStateList.valueOf(if (showSelected) colorBlue else colorGrey))
        viewBinding.containerCardView.setStrokeColor(ColorStateList.valueOf(if (showSelected) colorBlue else colorWhite))
        // Selected gives blue text and stroke with elevation 0f; unselected gives grey text, a
        // white stroke and elevation 8f in pixels.
        ViewCompat.setElevation(viewBinding.containerCardView, if (showSelected) 0f else 8f)
    }

    /**
     * Only the inner card receives the listener, so a parent such as GoalStatusWidget hears taps
     * on the card area.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        viewBinding.containerCardView.setOnClickListener(l)
    }
}
