/*
 * Gives the pager one fragment per nomination step, taking the page count from the award's
 * numSteps. Positions 0 to 3 map to fixed step fragments, so if numSteps returns more than four,
 * creating the fifth page throws IllegalStateException.
 */
package com.ixtadex.awards

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixtadex.mobile.domain.model.award.IAward
import com.ixtadex.mobile.domain.model.award.numSteps

internal class NominateStepAdapter(fragment: Fragment, val award: IAward) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = award.numSteps()

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SelectNomineeFragment()
            1 -> SelectReasonFragment()
            2 -> SelectCoreValueFragment()
            3 -> SelectSkillsFragment()
            else -> throw IllegalStateException("Uknown nominate step: $position")
        }
    }
}
