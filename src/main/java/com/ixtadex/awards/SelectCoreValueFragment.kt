/*
 * Shows the award's core value question and lists the company's core values as radio options.
 * Whichever value is already chosen in the shared NominateViewModel is pre-checked. Picking an
 * option writes it back to that view model, whose setter re-emits the step state so the wizard
 * button updates.
 */
package com.ixtadex.awards

import android.os.Bundle
import android.view.View
import com.ixtadex.awards.databinding.FragmentSelectCoreValueBinding
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.SelectionOption
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.model.company.ICoreValue
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SelectCoreValueFragment : BaseFragment(R.layout.fragment_select_core_value) {

    private val binding: FragmentSelectCoreValueBinding by viewBinding(FragmentSelectCoreValueBinding::bind)
    private val nominateViewModel: NominateViewModel by sharedViewModel()
    private val featureManager: IRecognitionFeatureManager by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.questionTitle.setText(nominateViewModel.award.coreValueQuestionText)

        // If the feature manager has no core values, the list is empty; a previous choice is
        // matched by equality.
        val options = featureManager.coreValues?.map {
            SelectionOption(it, nominateViewModel.selectedCoreValue == it)
        }.orEmpty()
        binding.radioGroup.showOptions(options) { _, item: ICoreValue ->
            nominateViewModel.selectedCoreValue = item
        }
    }

}
