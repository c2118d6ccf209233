/*
 * Builds a card for updating one key result, showing its name, an optional description and an
 * input control chosen by the item's measure type. The constructor inflates the layout, then picks
 * a configure method that inflates the matching input layout into the stub and fills it from the
 * item's progress and target. A caller later reads the edited value back through getInputProgress
 * or getUpdateData, which look up the same ids the configure methods inflated.
 */
package com.ixtadex.goals.widgets

import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixtadex.common_ui.util.RangeInputFilter
import com.ixtadex.common_ui.util.makeGone
import com.ixtadex.common_ui.util.makeVisible
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.widgets.button.BinarySwitch
import com.ixtadex.goals.R
import com.ixtadex.goals.databinding.ItemUpdateKeyResultBinding
import com.ixtadex.mobile.domain.model.goal.IKeyResult
import com.ixtadex.mobile.domain.model.goal.MeasureType
import com.ixtadex.mobile.domain.model.goal.UpdateKeyResultData
import com.ixtadex.mobile.domain.util.formatted

class UpdateKeyResultWidget(context: Context, val item: IKeyResult) :
    FrameLayout(context) {

    /**
     * Inflated into this frame on first access, which is the init block, so the views exist before
     * any configure method runs.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemUpdateKeyResultBinding.inflate(
            context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater, this
        )
    }

    init {
        with(viewBinding) {
            titleLabel.text = item.name

            // The description view is shown only when the text is non-blank, and its text is set
            // only in that case.
            if (descriptionLabel.showIf(!item.description.isNullOrBlank())) {
                descriptionLabel.text = item.description
            }

            // Each measure type inflates a different input layout, so the views found later by id
            // depend on this branch.
            when (item.measureType) {
                MeasureType.Percentage -> configurePercentage(item)
                MeasureType.Numeric -> configureNumeric(item)
                MeasureType.Binary -> configureBinary(item)
            }
        }
    }

    fun getUpdateData(): UpdateKeyResultData {
        return UpdateKeyResultData(item.id, getInputProgress())
    }

    /**
     * Reads the current value from whichever control was inflated: for a numeric or percentage
     * field, blank text counts as 0, so an empty field with target 50 yields 0; for the switch,
     * the left choice yields the full target and the right choice yields 0.
     */
    fun getInputProgress(): Int {
        return when (item.measureType) {
            MeasureType.Numeric,
            MeasureType.Percentage -> findViewById<EditText>(R.id.progress_input).text.toString()
                .let { if (it.isBlank()) 0 else it.toInt() }

            MeasureType.Binary -> findViewById<BinarySwitch>(R.id.binary_input).isLeftSelected
                .let { if (it) item.target else 0 }
        }
    }

    private fun configurePercentage(item: IKeyResult) {
        viewBinding.updateProgressLabel.makeVisible()
        inflateInputLayout(R.layout.progress_input_numeric)

        // For a target of 80, the label argument is the string "80%", not the formatted number
        // used for Numeric items.
        findViewById<TextView>(R.id.target_label).text =
            context.getString(R.string.goal_numeric_target, "${item.target}%")
        findViewById<EditText>(R.id.progress_input).apply {
            setText(item.progress.toString())
            // The input filter is built with a lower bound of 0 and the item's target as the upper
            // bound, replacing any filters from the layout.
            this.filters = arrayOf(RangeInputFilter(0, item.target))
        }
    }

    private fun configureNumeric(item: IKeyResult) {
        viewBinding.updateProgressLabel.makeVisible()
        inflateInputLayout(R.layout.progress_input_numeric)

        val selectedBg = ContextCompat.getDrawable(context, R.drawable.progress_input_bg_selected)
        val defaultBg = ContextCompat.getDrawable(context, R.drawable.progress_input_bg)

        // Both drawables are loaded once here and reused by the listener on every focus change.
        findViewById<EditText>(R.id.progress_input).apply {
            // Highlights the input frame while the field has focus
            this.setOnFocusChangeListener { _, hasFocus ->
                this@UpdateKeyResultWidget.findViewById<ConstraintLayout>(R.id.progress_til).background =
                    if (hasFocus) selectedBg else defaultBg
            }
        }
        // The numeric target is passed through formatted(), unlike the percentage case, which puts
        // the raw number followed by a percent sign.
        findViewById<TextView>(R.id.target_label).text =
            context.getString(R.string.goal_numeric_target, item.target.formatted())
        findViewById<EditText>(R.id.progress_input).apply {
            setText(item.progress.toString())
            this.filters = arrayOf(RangeInputFilter(0, item.target))
        }
    }

    private fun configureBinary(item: IKeyResult) {
        viewBinding.updateProgressLabel.makeGone()
        inflateInputLayout(R.layout.progress_input_binary)

        // The left choice is selected only when progress exactly equals the target; for target 100
        // and progress 60 the right choice is selected, and reading it back gives 0.
        findViewById<BinarySwitch>(R.id.binary_input).isLeftSelected = item.progress == item.target
    }

    /**
     * The stub's layout must be set before inflate, and it can be inflated once, so only one
     * configure method may run per widget.
     */
    private fun inflateInputLayout(@LayoutRes inputLayoutId: Int) {
        viewBinding.inputStub.apply {
            this.layoutResource = inputLayoutId
            inflate()
        }
    }
}
