package com.ixtadex.common_ui.widgets.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.WidgetGoalSwitchBinding
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs
import kotlin.LazyThreadSafetyMode

/**
 * A custom view component for a goal switch that comprises a title, helper text, and a switch toggle.
 * @constructor Creates a [GoalSwitch] instance
 * @param context The [Context] for the View
 * @param attrs The [AttributeSet] for the View
 * @param defStyle The default style for the View
 */
class GoalSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Layout inflates into this view on first access, not at construction; NONE skips locking
     * because views are touched only on the main thread.
     */
    private val viewBinding: WidgetGoalSwitchBinding by lazy(LazyThreadSafetyMode.NONE) {
        WidgetGoalSwitchBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }

    /**
     * Optional label text that sets the value of the  [R.id.labelTextView]
     */
    var labelText: CharSequence? = null
        set(value) {
            field = value
            viewBinding.labelTextView.text = value
        }

    /**
     * Optional helper text that sets the value of the  [R.id.helperTextView]
     */
    var helperText: CharSequence? = null
        set(value) {
            field = value
            viewBinding.helperTextView.apply {
                // A null or blank value hides the helper view and leaves the previous text in
                // place, just hidden.
                if (showIf(value.isNullOrBlank().not())) {
                    text = value
                }
            }
        }

    /**
     * @return The [SwitchCompat] for this view
     */
    fun getSwitch(): SwitchCompat = viewBinding.toggleSwitch

    init {
        // Keep this block below the property declarations: initializers run in order, so a
        // property declared later would reset its field to null after the attribute was applied.
        useAttrs(attrs, R.styleable.GoalSwitch) {
            labelText = it.getString(R.styleable.GoalSwitch_titleLabel)
            helperText = it.getString(R.styleable.GoalSwitch_helperLabel)
        }
    }
}
