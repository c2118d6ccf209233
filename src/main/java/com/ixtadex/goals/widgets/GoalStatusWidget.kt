package com.ixtadex.goals.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixtadex.common_ui.util.getCustomTermString
import com.ixtadex.goals.R
import com.ixtadex.goals.databinding.WidgetStatusSelectorBinding
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.model.goal.ProgressStatus

class GoalStatusWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        WidgetStatusSelectorBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this)
    }

    var status: ProgressStatus = ProgressStatus.ON_TRACK
        set(value) {
            // Setting the same status again does not re-render. The initial ON_TRACK is never
            // rendered here, so the buttons keep their XML selected state until a different status
            // arrives.
            if (field == value) return
            field = value
            renderSelector(value)
        }

    var customTerms: ITerminologyManager? = null
        set(value) {
            field = value
            // A null value keeps the existing labels.
            value ?: return

            viewBinding.onTruckButton.buttonText = context.getCustomTermString(null, value.getOnTrack(), R.string.on_track)
            viewBinding.behindButton.buttonText = context.getCustomTermString(null, value.getBehind(), R.string.behind)
            viewBinding.atRiskButton.buttonText = context.getCustomTermString(null, value.getAtRisk(), R.string.at_risk)
        }

    init {
        // Tapping the button that is already selected is a no-op because of the equality check in
        // the setter.
        viewBinding.onTruckButton.setOnClickListener { status = ProgressStatus.ON_TRACK }
        viewBinding.behindButton.setOnClickListener { status = ProgressStatus.BEHIND }
        viewBinding.atRiskButton.setOnClickListener { status = ProgressStatus.AT_RISK }
    }

    private fun renderSelector(status: ProgressStatus): WidgetStatusSelectorBinding {
        // Exactly one button ends up selected for any status.
        viewBinding.onTruckButton.isButtonSelected = status == ProgressStatus.ON_TRACK
        viewBinding.behindButton.isButtonSelected = status == ProgressStatus.BEHIND
        viewBinding.atRiskButton.isButtonSelected = status == ProgressStatus.AT_RISK

        return viewBinding
    }
}
