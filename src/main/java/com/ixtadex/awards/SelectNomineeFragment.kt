/*
 * Shows the award's description, its nominee question and the current nominee choice, all read
 * from the NominateViewModel shared with the other nomination fragments. Tapping the input's
 * alternate button opens a UserSelectDialog fed by the view model's nominee search data source.
 * The picked user is written back to the view model and shown in the input. When the user already
 * has submissions for this award, their past nominees are streamed from the view model into a
 * list.
 */
package com.ixtadex.awards

import android.os.Bundle
import android.view.View
import com.ixtadex.awards.databinding.FragmentSelectNomineeBinding
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.UserSelectDialog
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.domain.model.award.IAward
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SelectNomineeFragment : BaseFragment(R.layout.fragment_select_nominee) {
    private val binding by viewBinding(FragmentSelectNomineeBinding::bind)
    private val nominateViewModel: NominateViewModel by sharedViewModel()
    private val award: IAward get() = nominateViewModel.award

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // showIf's result gates the text assignment, so a null or blank description hides the
        // bubble and leaves its text unset.
        if (binding.descriptionBubble.showIf(!award.description.isNullOrBlank())) {
            binding.descriptionText.text = award.description
        }

        binding.questionTitle.text = award.nomineeQuestionText
        binding.nomineeInput.apply {
            // Restores a nominee picked earlier, so returning to this step keeps the choice.
            setValueText(nominateViewModel.selectedNominee?.name)

            alternateInputClickListener = View.OnClickListener {
                analytics.logButtonClickEvent("SelectNomineeFragment", "nomine alternate button")

                // Storing the user in the shared view model keeps the choice for later steps,
                // while setValueText only updates what is shown.
                UserSelectDialog(
                    context = requireContext(),
                    dataSource = nominateViewModel.getNomineeSearchDataSource(),
                    onSelected = { user ->
                        nominateViewModel.selectedNominee = user

                        setValueText(user.name)
                    },
                ).show()
            }
        }

        // A mySubmissionCount of 0 hides the container and skips both the adapter and the
        // subscription.
        if (binding.alreadyNominatedContainer.showIf(award.mySubmissionCount > 0)) {
            // The fragment itself serves as the adapter's image loader
            val adapter = MyNomineesAdapter(this)
            binding.nominatedRecyclerView.adapter = adapter

            autoDispose {
                // Results are moved to the main thread because submitList updates the
                // RecyclerView.
                nominateViewModel.observeMyNominees()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { nominees ->
                        adapter.submitList(nominees)
                    }
            }
        }
    }
}
