/*
 * Shows a step label and a progress bar for a multi-step flow. The constructor reads the styleable
 * attributes, which decide whether the bar is visible and which string resource formats the label.
 * It then tints the bar with the branding secondary color. Nothing is shown for a step until
 * update stores the zero-based step and the total and syncState writes both to the views.
 */
package com.ixtadex.common_ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.WidgetStepCounterBinding
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.useAttrs

class StepCounterWidget
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @StringRes
    private var textTagRes: Int = 0
    private var showProgressBar: Boolean = true
        set(value) {
            field = value
            // This setter runs from init, so its first call also triggers the lazy inflation of
            // the binding.
            viewBinding.progressBar.isVisible = field
        }

    private var currentStep = 0
    private var totalSteps = 0

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        WidgetStepCounterBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }

    init {
        useAttrs(attrs, R.styleable.StepCounterWidget) {
            showProgressBar = it.getBoolean(R.styleable.StepCounterWidget_showProgressBar, true)
            textTagRes =
                it.getResourceId(R.styleable.StepCounterWidget_textTagRes, R.string.step_x_of_y)
        }

        viewBinding.progressBar.progressTintList =
            viewBinding.progressBar.getBrandingData()
                .secondaryColor
                .asColorStateList()
    }

    fun update(currentStep: Int, totalSteps: Int) {
        this.currentStep = currentStep
        this.totalSteps = totalSteps
        syncState()
    }

    private fun syncState() {
        viewBinding.progressBar.progress = progress
        // The format string receives the one-based step and the total. For example, currentStep 1
        // with totalSteps 4 passes 2 and 4.
        viewBinding.stepLabel.text = context.getString(textTagRes, viewAdjustedStep, totalSteps)
    }

    /**
     * Index + 1
     */
    private val viewAdjustedStep
        get() = currentStep + 1
    // This is a percentage of the one-based step, truncated toward zero. For example, currentStep
    // 1 with totalSteps 4 gives 2 / 4 * 100 = 50.
    private val progress
        get() = ((viewAdjustedStep.toFloat() / totalSteps.toFloat()) * 100).toInt()

}
