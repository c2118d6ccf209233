/*
 * Renders a horizontal row of star buttons numbered from 1 and fills every star up to the selected
 * one. Callers configure it through showButtons. Each backing property's setter rebuilds all
 * children via renderButtons when its value changes. A click writes the selection back through the
 * same setter before reporting it.
 */
package com.ixtadex.feedback.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.widgets.button.StarActionButton

class StarButtonsGroup : LinearLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    private var numberOfButtons = 0
        set(value) {
            if (field == value) return
            field = value
            renderButtons()
        }

    private var onSelectionChanged: ((selectedButtonId: Int) -> Unit)? = null

    /**
     * Null is ignored, so a star that has been chosen can't be cleared through showButtons.
     */
    private var selectedButton: Int? = null
        set(value) {
            if (value == null || value == field) return
            field = value
            renderButtons()
        }

    private var areButtonsEnabled = true
        set(value) {
            if (field == value) return
            field = value
            renderButtons()
        }

    /**
     * The click lambda reads onSelectionChanged at tap time, so assigning it after the count still
     * reaches stars that are already built.
     */
    fun showButtons(
        numberOfButtons: Int = 0,
        selectedButton: Int? = null,
        areButtonsEnabled: Boolean = true,
        onSelectionChanged: ((Int) -> Unit)? = null,
    ) {
        this.numberOfButtons = numberOfButtons
        this.onSelectionChanged = onSelectionChanged
        this.areButtonsEnabled = areButtonsEnabled
        this.selectedButton = selectedButton
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (view in this.children) {
            if (view is StarActionButton) {
                view.isButtonEnabled = isEnabled
            }
        }
    }

    private fun renderButtons() {
        showIf(condition = numberOfButtons > 0)
        if (numberOfButtons <= 0) { return }
        removeAllViews()
        (1..numberOfButtons).forEach { buttonId ->
            StarActionButton(context).apply {
                setButtonSelected(isButtonSelected(buttonId))
                // When this is false, the stars get no click listener at all.
                if (areButtonsEnabled) {
                    setOnClickListener {
                        selectedButton = buttonId
                        onSelectionChanged?.invoke(buttonId)
                    }
                }
                addButton(this, buttonId)
            }
        }
    }

    private fun isButtonSelected(buttonId: Int): Boolean {
        // Stars fill cumulatively: with selectedButton 3, ids 1 to 3 count as selected and 4 and 5
        // do not.
        return selectedButton?.let { buttonId <= it } ?: false
    }

    private fun addButton(
        button: StarActionButton,
        buttonId: Int
    ) {
        // Sizes are raw pixels, and every star but the last gets a right margin, so five stars
        // span 5 × 88 + 4 × 16 = 504 px.
        val layoutParams = LayoutParams(BUTTON_SIZE, BUTTON_SIZE)
        if (buttonId != numberOfButtons) {
            layoutParams.setMargins(0, 0, BUTTONS_MARGIN, 0)
        }
        button.isEnabled = isEnabled
        addView(button, layoutParams)
    }

    companion object {
        const val BUTTON_SIZE = 88
        const val BUTTONS_MARGIN = 16
    }
}
