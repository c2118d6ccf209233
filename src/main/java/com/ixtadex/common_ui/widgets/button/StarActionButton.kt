/*
 * Star-shaped card button with three looks: empty, half filled and filled. The state lives in
 * buttonSelectedState, and three boolean flags mirror it so each can be set from layout
 * attributes. Setting a flag to true moves the state, while setting one to false changes nothing.
 * Every change of state or of the enabled flag redraws through renderButton, which also writes the
 * flags back so that exactly one of them is true.
 */
package com.ixtadex.common_ui.widgets.button

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.util.useAttrs

class StarActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): CardView(context, attrs) {

    enum class SelectedState {
        UNSELECTED,
        HALF_SELECTED,
        FULL_SELECTED
    }

    var buttonSelectedState: SelectedState = SelectedState.UNSELECTED
        set(value) {
            // Skipping equal values stops renderButton from re-entering itself when it writes the
            // flags back.
            if (field == value) return
            field = value
            renderButton()
        }

    var isButtonEnabled = true
        set(value) {
            if (field == value) return
            field = value
            renderButton()
        }

    @JvmName("updateButtonSelected")
    fun setButtonSelected(value: Boolean) { isButtonSelected = value }

    /** Required externalAttr in order to support cycle state change and static initialization */
    var isButtonSelected = false
        set(value) {
            if (field == value) return
            field = value
            if (value) {
                buttonSelectedState = SelectedState.FULL_SELECTED
            }
        }

    /** Required externalAttr in order to support cycle state change and static initialization */
    var isButtonHalfSelected = false
        set(value) {
            if (field == value) return
            field = value
            if (value) {
                buttonSelectedState = SelectedState.HALF_SELECTED
            }
        }

    /**
     * Unlike the other two flags, this one starts true to match the initial UNSELECTED state.
     */
    var isButtonUnselected = true
        set(value) {
            if (field == value) return
            field = value
            if (value) {
                buttonSelectedState = SelectedState.UNSELECTED
            }
        }

    init {
        useAttrs(attrs, R.styleable.StarActionButton) { typedArray ->
            isButtonEnabled = typedArray.getBoolean(R.styleable.StarActionButton_android_enabled, true)
            // Order matters: if both attributes are true, the half state is applied last and wins,
            // and its redraw clears isButtonSelected.
            isButtonSelected = typedArray.getBoolean(R.styleable.StarActionButton_isFullSelected, false)
            isButtonHalfSelected = typedArray.getBoolean(R.styleable.StarActionButton_isHalfSelected, false)
        }

        // Redraws even when no attribute changed the defaults, so the empty star background is
        // still set.
        renderButton()
    }

    private fun renderButton() {
        val backgroundRes = when (buttonSelectedState) {
            SelectedState.UNSELECTED -> R.drawable.background_star_empty
            SelectedState.FULL_SELECTED -> R.drawable.background_star_selected
            SelectedState.HALF_SELECTED -> R.drawable.background_star_half_selected
        }
        setBackgroundResource(backgroundRes)
        // Disabled buttons are drawn at half opacity and stop taking clicks.
        alpha = if (isButtonEnabled) 1F else 0.5F
        isEnabled = isButtonEnabled
        isClickable = isButtonEnabled

        // Keep the flag properties in sync with the current state
        isButtonSelected = buttonSelectedState == SelectedState.FULL_SELECTED
        isButtonHalfSelected = buttonSelectedState == SelectedState.HALF_SELECTED
        isButtonUnselected = buttonSelectedState == SelectedState.UNSELECTED

        // Only the empty star casts a shadow
        ViewCompat.setElevation(this, if (isButtonSelected || isButtonHalfSelected) 0F else 8F)
    }
}
