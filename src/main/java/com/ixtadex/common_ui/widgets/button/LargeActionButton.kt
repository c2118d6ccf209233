/*
 * A selectable large button whose label, selected state and optional checkbox or radio mark are
 * set from XML attributes and kept in sync with the inflated views. Setting isButtonSelected
 * redraws the colours, check states and elevation through renderButton. Clicks are forwarded to
 * the inner card but do not change the selection, so callers must set isButtonSelected themselves.
 */
package com.ixtadex.common_ui.widgets.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.WidgetLargeActionButtonBinding
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs
import kotlin.LazyThreadSafetyMode

class LargeActionButton : FrameLayout {

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        WidgetLargeActionButtonBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
        )
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Selection is assigned even when the attribute is absent, so renderButton runs once at
        // construction and the unselected colours and elevation are applied from the start.
        useAttrs(attrs, R.styleable.LargeActionButton) {
            buttonText = it.getString(R.styleable.LargeActionButton_buttonLabelText)

            isButtonSelected = it.getBoolean(
                R.styleable.LargeActionButton_hasBeenSelected,
                false,
            )
            isCheckMarkEnabled = it.getBoolean(
                R.styleable.LargeActionButton_isCheckMarkEnabled,
                false,
            )
            isRadioMarkEnabled = it.getBoolean(
                R.styleable.LargeActionButton_isRadioMarkEnabled,
                false,
            )
        }
    }

    var buttonText: CharSequence? = null
        set(value) {
            field = value
            viewBinding.statusButtonTextView.text = value
        }

    /**
     * Named differently for the JVM to avoid clashing with the setter generated for
     * isButtonSelected.
     */
    @JvmName("updateButtonSelected")
    fun setButtonSelected(value: Boolean) { isButtonSelected = value }

    var isButtonSelected: Boolean = false
        set(value) {
            field = value
            renderButton(isSelected = value)
        }

    var isCheckMarkEnabled: Boolean = false
        set(value) {
            field = value
            // Only toggles visibility, because the checkbox's checked state is driven by
            // renderButton.
            viewBinding.checkbox showIf value
        }

    var isRadioMarkEnabled: Boolean = false
        set(value) {
            field = value
            viewBinding.radioButton showIf value
        }

    /**
     * For example, a selected button gets system_blue text and stroke with zero elevation, while
     * an unselected one gets LesserBlack text, a white stroke and an elevation of 8.
     */
    private fun renderButton(isSelected: Boolean) {
        val primaryColor = context.getResColor(R.color.system_blue)

        val onSurfaceBackground = context.getResColor(R.color.LesserBlack)
        val surfaceBackground = context.getResColor(R.color.white)

        val newTextColor = if (isSelected) primaryColor else onSurfaceBackground
        val newBorderColor = if (isSelected) primaryColor else surfaceBackground


        val newColorList = ColorStateList.valueOf(newBorderColor)

        viewBinding.apply {
            statusButtonTextView.setTextColor(ColorStateList.valueOf(newTextColor))
            containerCardView.setStrokeColor(newColorList)

            // Both marks follow the selection, whichever one is visible.
            checkbox.isChecked = isSelected
            radioButton.isChecked = isSelected

            ViewCompat.setElevation(containerCardView, if (isSelected) 0f else 8f)
        }
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        viewBinding.containerCardView.setOnClickListener(onClickListener)
    }

}
