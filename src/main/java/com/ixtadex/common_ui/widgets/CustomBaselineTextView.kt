/*
 * Text view that reports a configurable baseline to parent layouts that align children by
 * baseline. The mode is read once from the baselineType attribute during construction and then
 * switched on in each getBaseline call.
 */
package com.ixtadex.common_ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixtadex.common_ui.R

class CustomBaselineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private lateinit var baselineType: BaseLineType

    init {
        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomBaselineTextView,
            0, 0
        ).apply {
            // A missing attribute yields 0, so LastLine is the default, and any value other than 0
            // or 1 makes construction throw.
            baselineType = when (val baselineTypeInt = getInt(R.styleable.CustomBaselineTextView_baselineType, 0)) {
                0 -> BaseLineType.LastLine
                1 -> BaseLineType.ViewBottom
                else -> throw IllegalArgumentException("Unknown baseline type: $baselineTypeInt")
            }
            recycle()
        }
    }

    override fun getBaseline(): Int {
        return when (baselineType) {
            BaseLineType.LastLine -> getLastLineBaseLine()
            BaseLineType.ViewBottom -> getViewBottomBaseLine()
        }
    }

    // Moves the default first-line baseline down to the baseline of the last line
    private fun getLastLineBaseLine(): Int {
        val layout = layout ?: return super.getBaseline()

        // For example, a super baseline of 40 with a first-line baseline of 30 and a third-line
        // baseline of 90 gives 100. With a single line the result equals super.getBaseline().
        return super.getBaseline() - layout.getLineBaseline(0) + layout.getLineBaseline(layout.lineCount - 1)
    }

    /**
     * Places the baseline at the bottom edge of the view, so it reads 0 until the view has been
     * measured.
     */
    private fun getViewBottomBaseLine(): Int =
        measuredHeight

    enum class BaseLineType {
        LastLine, ViewBottom
    }
}
