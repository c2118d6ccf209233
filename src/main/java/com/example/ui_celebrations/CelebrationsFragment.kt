/*
 * Shows a branded screen with two tabs, birthdays and anniversaries, and each tab is a
 * CelebrationsListFragment for one CelebrationType. onViewCreated makes the status bar
 * transparent, colors the app bar and toolbar from branding data, and pads the app bar below the
 * status bar. It then attaches the pager adapter and links the tab layout to the pager, so the tab
 * titles come from the adapter's getPageTitle.
 */
package com.example.ui_celebrations

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.example.ui_celebrations.databinding.FragmentCelebrationsBinding
import com.ixtadex.common_ui.common.BaseFeatureFragment
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.FeatureToolbar
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.padTopForStatusBar
import com.ixtadex.common_ui.util.setupTransparentStatusBar
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.domain.model.celebration.CelebrationType

class CelebrationsFragment : BaseFeatureFragment(
    R.layout.fragment_celebrations,
    BaseFragment.StatusBarColorType.CompanyPrimary
) {

    private val binding: FragmentCelebrationsBinding by viewBinding(FragmentCelebrationsBinding::bind)

    override fun getFeatureToolbar(): FeatureToolbar =
        binding.celebrationsToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setupTransparentStatusBar()

        binding.celebrationsAppbar.setBackgroundColor(binding.celebrationsAppbar.getBrandingData().primaryColor)
        binding.celebrationsAppbar.padTopForStatusBar()
        binding.celebrationsToolbar.setTextColor(binding.celebrationsToolbar.getBrandingData().primaryTextColor)

        // childFragmentManager makes this fragment, not the activity, the owner of the tab
        // fragments.
        binding.tabPager.adapter = TabsAdapter(childFragmentManager)
        binding.tabLayout.run {
            setTabTextColors(binding.tabLayout.getBrandingData().primaryTextColor.asColorStateList())
            // This runs after the adapter is set, so the tabs are built from the adapter's count
            // and page titles.
            setupWithViewPager(binding.tabPager)
        }
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible tab's fragment resumed, and the
     * other fragments stay started.
     */
    private inner class TabsAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment = when (position) {
            0 -> CelebrationsListFragment.newInstance(CelebrationType.BIRTHDAY)
            1 -> CelebrationsListFragment.newInstance(CelebrationType.ANNIVERSARY)
            else -> throw IndexOutOfBoundsException("Unknown tab position: $position")
        }

        /**
         * This count must match the positions handled by getItem and getPageTitle, which both
         * throw for any other index.
         */
        override fun getCount(): Int = 2

        override fun getPageTitle(position: Int): CharSequence? = when (position) {
            0 -> context?.getString(R.string.birthdays)
            1 -> context?.getString(R.string.anniversaries)
            else -> throw IndexOutOfBoundsException("Unknown tab position: $position")
        }
    }
}
