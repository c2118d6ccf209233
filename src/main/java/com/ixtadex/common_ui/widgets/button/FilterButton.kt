/*
 * A frame that can show a badge, holds an inflated icon button and forwards click listeners to
 * that inner button.
 */
package com.ixtadex.common_ui.widgets.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixtadex.common_ui.databinding.WidgetFilterButtonBinding
import com.ixtadex.common_ui.widgets.container.BadgeFrameLayout
import kotlin.LazyThreadSafetyMode

class FilterButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BadgeFrameLayout(context, attrs) {

    /**
     * Inflated into this layout when the button is constructed.
     */
    private val viewBinding: WidgetFilterButtonBinding by lazy(LazyThreadSafetyMode.NONE) {
        WidgetFilterButtonBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
        )
    }

    init {
        this.badgeGravity = 1
        // Touching the lazy binding forces inflation during construction, so the icon button
        // exists before any listener is set.
        viewBinding
    }

    /**
     * The listener goes only to the inner icon button, and the frame itself never receives it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        viewBinding.iconButton.setOnClickListener(l)
    }

}
