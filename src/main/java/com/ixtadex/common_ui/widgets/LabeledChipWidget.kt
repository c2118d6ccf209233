/*
 * A chip-style compound view inflates its own layout and shows a label, an optional leading icon
 * and an optional close button. Each property setter pushes its value straight into the inflated
 * views, and the three text properties all re-render the label through one routine. XML attributes
 * are read once during construction through those same setters, so the first setter call inflates
 * the layout.
 */
package com.ixtadex.common_ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.PluralsRes
import androidx.core.content.ContextCompat
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.WidgetLabeledChipBinding
import com.ixtadex.common_ui.util.showIf
import kotlin.LazyThreadSafetyMode

class LabeledChipWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    var chipText: CharSequence? = null
        set(value) {
            field = value
            updateText()
        }

    var countAmount: Int? = -1
        set(value) {
            field = value
            updateText()
        }

    @PluralsRes
    var countChipId: Int = R.plurals.collaborators_count
        set(value) {
            field = value
            updateText()
        }


    var iconDrawableLeft: Int = 0
        set(value) {
            field = value
            // A value of 0 hides the icon and clears its image.
            viewBinding.labelIcon.showIf(value != 0)
            viewBinding.labelIcon.setImageResource(value)
        }

    var showCloseIcon: Boolean = false
        set(value) {
            field = value
            viewBinding.closeLabel.showIf(value)
        }

    /**
     * With no locking, the binding must only be touched from one thread.
     */
    private val viewBinding: WidgetLabeledChipBinding by lazy(LazyThreadSafetyMode.NONE) {
        WidgetLabeledChipBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this)
    }

    init {
        background = ContextCompat.getDrawable(context, R.drawable.chip_high_fives)
        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LabeledChipWidget,
            0,
            0
        ).apply {
            // Each assignment runs its setter, so the label may render several times here before
            // chipText is read.
            countAmount = getInt(R.styleable.LabeledChipWidget_countAmount, -1)
            countChipId = getResourceId(R.styleable.LabeledChipWidget_countChipId, R.plurals.collaborators_count)
            iconDrawableLeft = getResourceId(R.styleable.LabeledChipWidget_iconDrawableLeft,0)
            chipText = getString(R.styleable.LabeledChipWidget_chipText)
            showCloseIcon = getBoolean(R.styleable.LabeledChipWidget_showCloseIcon, false)
        }.recycle()
    }

    fun addOnCloseListener(listener: OnClickListener) {
        // This replaces any listener set earlier on the close button.
        viewBinding.closeLabel.setOnClickListener(listener)
    }

    // Custom text gets the count as prefix (omitted when negative); without text the plural resource is used.
    private fun updateText() {
        val count = countAmount ?: 0
        // For example, count 3 with text "Team" gives "3 Team", and count -1 gives " Team" with a
        // leading space. Blank text with count 2 formats the plural for quantity 2.
        viewBinding.chipText.text =
            if (chipText.isNullOrBlank()) context.resources.getQuantityString(countChipId, count, count)
            else "${if (count < 0) "" else count} $chipText"
    }
}
