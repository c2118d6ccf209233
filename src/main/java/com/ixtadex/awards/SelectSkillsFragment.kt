/*
 * Shows the award's skills question and lets the user choose skills in a dialog. The chosen skills
 * are stored in the shared nominate view model. After every change, syncState re-renders the label
 * style and the chip group from that stored set. The view reads the selection only in syncState,
 * so any path that changes selectedSkills has to call it afterwards.
 */
package com.ixtadex.awards

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.TextViewCompat
import com.ixtadex.awards.databinding.FragmentSelectSkillsBinding
import com.ixtadex.common_ui.common.AddSkillsDialog
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SelectSkillsFragment : BaseFragment(R.layout.fragment_select_skills) {
    private val binding: FragmentSelectSkillsBinding by viewBinding(FragmentSelectSkillsBinding::bind)
    /**
     * Koin's sharedViewModel is scoped to the host activity, so selectedSkills outlives this
     * fragment and is visible to the other screens of the same nomination.
     */
    private val nominateViewModel: NominateViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.questionTitle.text = nominateViewModel.award.skillsQuestionText
        binding.skillsClickView.setOnClickListener {
            analytics.logButtonClickEvent("SelectSkillsFragment", "skills button")
            showSkillsInput()
        }
        // The underline turns blue only for ACTION_DOWN, and every later event (move, up, cancel)
        // restores the Shark color, so it stays highlighted only while the finger is first
        // pressed.
        binding.skillsClickView.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                binding.inputUnderline.setBackgroundColor(requireContext().getResColor(R.color.system_blue))
            } else {
                binding.inputUnderline.setBackgroundColor(requireContext().getResColor(R.color.Shark))
            }
            view.performClick()
        }
        syncState()
    }

    private fun syncState() {
        val selectedSkills = nominateViewModel.selectedSkills
        // A null set and an empty set both count as no skills, and both give the non-floating
        // label style.
        val hasSkills = !selectedSkills.isNullOrEmpty()
        TextViewCompat.setTextAppearance(
            binding.skillsInputLabel,
            if (hasSkills) {
                R.style.AppTheme_TextFloatLabelAppearance
            } else {
                R.style.AppTheme_TextNotFloatingLabelAppearance
            }
        )
        // Each skill is shown as its name with a leading '#', so a skill named Leadership becomes
        // "#Leadership". A null selection passes null to setSkills.
        binding.skillsChipGroup.setSkills(selectedSkills?.map { "#${it.name}" })
    }

    private fun showSkillsInput() {
        // The dialog starts with the current selection, or an empty set when there is none. Its
        // callback replaces the whole set rather than merging it, then re-renders.
        AddSkillsDialog(requireContext(), nominateViewModel.selectedSkills ?: emptySet()) {
            nominateViewModel.selectedSkills = it
            syncState()
        }.show()
    }
}
