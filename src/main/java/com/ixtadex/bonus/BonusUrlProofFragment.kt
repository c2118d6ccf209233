/*
 * Lets an admin enter a proof URL for a bonus. The view model is shared with the host activity
 * through Koin, so Save writes the typed text into the activity's BonusDetailViewModel, not one
 * owned by this fragment. The keyboard opens as soon as the view is set up.
 */
package com.ixtadex.bonus

import android.os.Bundle
import android.view.View
import com.ixtadex.bonus.databinding.FragmentBonusProofUrlBinding
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.showKeyboard
import com.ixtadex.common_ui.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BonusUrlProofFragment : BaseFragment(R.layout.fragment_bonus_proof_url) {
    companion object {
        fun newInstance(): BonusUrlProofFragment = BonusUrlProofFragment()
        /**
         * Used as the screen name in every analytics event this fragment logs.
         */
        const val TAG = "BonusUrlProofFragment"
    }

    private val binding by viewBinding(FragmentBonusProofUrlBinding::bind)
    private val viewModel: BonusDetailViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subtitleLabel.setText(getString(R.string.only_visible_to_admins))
        binding.backButton.setOnClickListener {
            analytics.logButtonClickEvent(TAG, "back button")
            // Back only pops the parent fragment manager's stack, and nothing typed is saved.
            parentFragmentManager.popBackStack()
        }

        binding.saveButton.setOnClickListener {
            analytics.logButtonClickEvent(TAG, "save button")
            // Save passes the raw text as typed, possibly empty, and the fragment stays open
            // afterwards.
            viewModel.setProofUrl(binding.urlEditText.text.toString())
        }
        binding.urlEditText.showKeyboard()
    }
}
