/*
 * Handles the reason step of a nomination: the question text comes from the award in the shared
 * NominateViewModel, and the input is prefilled with any reason already stored there. Each edit
 * reported by the input is written straight back to the view model, so the reason is kept when
 * moving between steps.
 */
package com.ixtadex.awards

import android.os.Bundle
import android.view.View
import com.ixtadex.awards.databinding.FragmentSelectReasonBinding
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.common_ui.widgets.form.FormValueChangedListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SelectReasonFragment :
    BaseFragment(R.layout.fragment_select_reason),
    FormValueChangedListener {

    private val binding by viewBinding(FragmentSelectReasonBinding::bind)
    private val nominateViewModel: NominateViewModel by sharedViewModel()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.questionTitle.text = nominateViewModel.award.rationaleQuestionText
        binding.reasonInput.setValueText(nominateViewModel.selectedReason)
        binding.reasonInput.setValueChangedListener(::onValueChanged)
    }

    /**
     * Called by the reason input on each edit and overwrites the stored reason with the input's
     * current text.
     */
    override fun onValueChanged(value: CharSequence?) {
        nominateViewModel.selectedReason = value.toString()
    }
}
