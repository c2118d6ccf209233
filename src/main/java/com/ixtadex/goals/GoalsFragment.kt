package com.ixtadex.goals

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ixtadex.common_ui.common.BaseFeatureFragment
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.FeatureToolbar
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.getCustomTermString
import com.ixtadex.common_ui.util.padTopForStatusBar
import com.ixtadex.common_ui.util.showBottomNavigationIfNeeded
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.goals.databinding.FragmentGoalsBinding
import com.ixtadex.mobile.domain.interfaces.IHomeFragmentProvider
import com.ixtadex.mobile.domain.model.goal.GoalType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GoalsFragment : BaseFeatureFragment(
    R.layout.fragment_goals,
    BaseFragment.StatusBarColorType.CompanyPrimary
) {

    private val binding by viewBinding(FragmentGoalsBinding::bind)

    /**
     * The view model is always built for individual goals, whichever tab is showing.
     */
    private val viewModel: GoalsViewModel by viewModel { parametersOf(GoalType.INDIVIDUAL, false) }

    private val customTerms by lazy { viewModel.getCustomTerms() }

    override fun getFeatureToolbar(): FeatureToolbar = binding.goalsToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showBottomNavigationIfNeeded(IHomeFragmentProvider.HomePageTag.TAG_GOALS)

        binding.apply {
            goalsAppbar.apply {
                setBackgroundColor(getBrandingData().primaryColor)
                padTopForStatusBar()
            }
            goalsToolbar.apply {
                textColor = getBrandingData().primaryTextColor
                title = getCustomTermString(null, customTerms.getGoalPlural(), R.string.goals)
            }
            tabLayout.setTabTextColors(getBrandingData().primaryTextColor.asColorStateList())
            tabPager.apply {
                adapter = TabsAdapter()
                // With at most three pages, a limit of two keeps every tab's fragment alive while
                // switching.
                offscreenPageLimit = 2
            }

            // attach() needs the pager's adapter, so the adapter has to be set before this.
            TabLayoutMediator(tabLayout, tabPager) { tab, position ->
                tab.text = getPageTitle(position)
            }.attach()

            // The tabs are only shown when the new goals are enabled
            tabLayout.showIf(viewModel.hasNewGoals)
        }
    }

    /**
     * Positions must match the order in createFragment; a null context yields a null title.
     */
    private fun getPageTitle(position: Int): String? =
        when (position) {
            0 -> getCustomTermString(R.string.my_goals, customTerms.getGoalPlural(), R.string.goals)
            1 -> context?.getString(R.string.department)
            2 -> context?.getString(R.string.company)
            else -> throw IndexOutOfBoundsException("Unknown tab position: $position")
        }

    /**
     * requireActivity() throws unless the fragment is attached, so the adapter is only built from
     * onViewCreated.
     */
    private inner class TabsAdapter : FragmentStateAdapter(requireActivity()) {

        /**
         * One tab without new goals and three with them; a count above three would make
         * createFragment and getPageTitle throw.
         */
        override fun getItemCount() =
            if (viewModel.hasNewGoals) KW_ITEMS_COUNT else LEGACY_ITEMS_COUNT

        override fun createFragment(position: Int): Fragment =
            when (position) {
                0 -> GoalsListFragment.newInstance(GoalType.INDIVIDUAL)
                1 -> GoalsListFragment.newInstance(GoalType.DEPARTMENT)
                2 -> GoalsListFragment.newInstance(GoalType.COMPANY)
                else -> throw IndexOutOfBoundsException("Unknown tab position: $position")
            }
    }

    /**
     * A count beyond three needs matching cases in createFragment and getPageTitle.
     */
    companion object {
        private const val LEGACY_ITEMS_COUNT = 1
        private const val KW_ITEMS_COUNT = 3
    }
}
