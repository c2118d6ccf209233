/*
 * A two-segment toggle card in which one side, left or right, is highlighted at a time, with an
 * optional label, icon and icon padding for each side. XML attributes are read once in init. After
 * that, clicks on either half, setLeftSelected and direct assignment all go through the
 * isLeftSelected setter. On a real change, that setter repaints both halves through syncState and
 * then notifies listener with the new value. The four theme colors are private and are set only
 * from attributes or their resource defaults, so they stay fixed after construction.
 */
package com.ixtadex.common_ui.widgets.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.google.android.material.card.MaterialCardView
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.WidgetBinarySwitchBinding
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.dpToPx
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs
import kotlin.LazyThreadSafetyMode

class BinarySwitch @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : MaterialCardView(context, attributeSet) {

    /**
     * Created on first use without synchronization, so it must only be touched from the main
     * thread; the first access comes from the leftText assignment in init.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        WidgetBinarySwitchBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }

    var leftText: CharSequence?
        get() = viewBinding.leftLabel.text
        set(value) {
            viewBinding.leftLabel.text = value
        }
    var rightText: CharSequence?
        get() = viewBinding.rightLabel.text
        set(value) {
            viewBinding.rightLabel.text = value
        }
    @DrawableRes
    var leftIcon: Int = 0
        set(@DrawableRes value) {
            field = value
            // The image is loaded only when showIf, given whether the resource id is nonzero,
            // returns true; 0 is the no-icon value the attribute defaults to.
            if (viewBinding.leftIcon.showIf(field != 0)) {
                viewBinding.leftIcon.setImageResource(field)
            }
        }
    @DrawableRes
    var rightIcon: Int = 0
        set(@DrawableRes value) {
            field = value
            if (viewBinding.rightIcon.showIf(field != 0)) {
                viewBinding.rightIcon.setImageResource(field)
            }
        }
    var leftIconPadding: Int = 0
        set(value) {
            field = value
            // The same inset applies on all four sides, in pixels as read by
            // getDimensionPixelSize.
            viewBinding.leftIcon.setPadding(value, value, value, value)
        }
    var rightIconPadding: Int = 0
        set(value) {
            field = value
            viewBinding.rightIcon.setPadding(value, value, value, value)
        }
    var showOutline: Boolean = false
        set(value) {
            field = value
            // The stroke is 1 dp converted to pixels when enabled and 0 otherwise; its color is
            // set in syncState.
            setStrokeWidth(if (value) 1.dpToPx(context) else 0)
        }

    /**
     * Kotlin already generates a JVM setter named setLeftSelected for isLeftSelected, so this
     * function needs another JVM name to avoid a signature clash.
     */
    @JvmName("updateLeftSelected")
    fun setLeftSelected(value: Boolean) { isLeftSelected = value }

    var isLeftSelected: Boolean = false
        set(value) {
            // Assigning the current value does nothing, so neither syncState nor the listener
            // runs; for example, clicking the already selected left half leaves everything
            // unchanged.
            if (field != value) {
                field = value
                syncState()
                listener?.invoke(field)
            }
        }

    //region Theme

    @ColorInt
    private var unselectedBackgroundColor: Int = 0
    @ColorInt
    private var unselectedTextColor: Int = 0
    @ColorInt
    private var selectedBackgroundColor: Int = 0
    @ColorInt
    private var selectedTextColor: Int = 0
    /**
     * The left side uses the selected text color while it is selected; with the defaults,
     * selecting left gives white left text and Asphalt right text.
     */
    @get:ColorInt
    private val leftTextColor: Int
        get() = if (isLeftSelected) selectedTextColor
        else unselectedTextColor
    @get:ColorInt
    private val rightTextColor: Int
        get() = if (isLeftSelected) unselectedTextColor
        else selectedTextColor

    //endregion

    var listener: ((isLeftSelected: Boolean) -> Unit)? = null

    init {
        useAttrs(attributeSet, R.styleable.BinarySwitch) {
            leftText = getString(R.styleable.BinarySwitch_leftLabel)
            rightText = getString(R.styleable.BinarySwitch_rightLabel)
            leftIcon = getResourceId(R.styleable.BinarySwitch_leftIcon, 0)
            rightIcon = getResourceId(R.styleable.BinarySwitch_rightIcon, 0)
            leftIconPadding =
                getDimensionPixelSize(R.styleable.BinarySwitch_leftIconPadding, 0)
            rightIconPadding =
                getDimensionPixelSize(R.styleable.BinarySwitch_rightIconPadding, 0)
            showOutline = getBoolean(R.styleable.BinarySwitch_showOutline, false)
            // When the attribute is true, this runs before the four colors below are read and
            // while listener is still null, so its syncState paints with zero colors and no
            // callback fires.
            isLeftSelected = getBoolean(R.styleable.BinarySwitch_isLeftSelected, false)
            unselectedBackgroundColor = getColor(
                R.styleable.BinarySwitch_unselectedBackgroundColor,
                getResColor(R.color.Dove)
            )
            unselectedTextColor = getColor(
                R.styleable.BinarySwitch_unselectedTextColor,
                getResColor(R.color.Asphalt)
            )
            selectedBackgroundColor = getColor(
                R.styleable.BinarySwitch_selectedBackgroundColor,
                getResColor(R.color.system_blue)
            )
            selectedTextColor = getColor(
                R.styleable.BinarySwitch_selectedTextColor,
                getResColor(R.color.white)
            )
        }

        isSaveEnabled = true

        viewBinding.leftButton.setOnClickListener { isLeftSelected = true }
        viewBinding.rightButton.setOnClickListener { isLeftSelected = false }
        // Covers the default false case, where the isLeftSelected setter never fired, and repaints
        // with the theme colors loaded above.
        syncState()
    }

    //region Private functions

    private fun syncState() = viewBinding.apply {
        leftBackground.setBackgroundColor(if (isLeftSelected) selectedBackgroundColor else unselectedBackgroundColor)
        rightBackground.setBackgroundColor(if (isLeftSelected) unselectedBackgroundColor else selectedBackgroundColor)
        leftIcon.imageTintList = leftTextColor.asColorStateList()
        leftLabel.setTextColor(leftTextColor)
        rightIcon.imageTintList = rightTextColor.asColorStateList()
        rightLabel.setTextColor(rightTextColor)
        // The outline always takes the selected background color, whichever side is selected.
        setStrokeColor(selectedBackgroundColor)
    }

    //endregion
}
