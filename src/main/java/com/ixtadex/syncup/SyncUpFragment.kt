/*
 * Shows a branded screen with an app bar, a toolbar and two tabs: upcoming sync-ups and past
 * sync-ups. Each tab is its own SyncUpListFragment. onViewCreated colors the app bar, toolbar and
 * tab text from the branding data, and pads the app bar below the transparent status bar. It then
 * sets the pager's adapter before linking the tab layout to the pager.
 */
package com.ixtadex.syncup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixtadex.common_ui.common.BaseFeatureFragment
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.FeatureToolbar
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.padTopForStatusBar
import com.ixtadex.common_ui.util.setupTransparentStatusBar
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.syncup.databinding.FragmentSyncUpBinding

class SyncUpFragment : BaseFeatureFragment(R.layout.fragment_sync_up, BaseFragment.StatusBarColorType.CompanyPrimary) {
    private val binding by viewBinding { FragmentSyncUpBinding.bind(it) }

    override fun getFeatureToolbar(): FeatureToolbar = binding.syncupToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setupTransparentStatusBar()

        binding.syncupAppbar.apply {
            val brand = getBrandingData()
            setBackgroundColor(brand.primaryColor)

            padTopForStatusBar()
        }
        binding.syncupToolbar.apply {
            setTextColor(getBrandingData().primaryTextColor)
        }
        // childFragmentManager makes the tab fragments children of this fragment. The adapter is
        // set before setupWithViewPager, so the tabs can read their titles from it.
        binding.tabPager.adapter = TabsAdapter(childFragmentManager)
        binding.tabLayout.apply {
            setTabTextColors(getBrandingData().primaryTextColor.asColorStateList())
            setupWithViewPager(binding.tabPager)
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment reaches the
     * resumed state. Position 0 maps to upcoming and 1 to past, and any other position throws,
     * which matches getCount of 2.
     */
    private inner class TabsAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            val type = when (position) {
                0 -> SyncUpListFragment.ListType.UPCOMMING
                1 -> SyncUpListFragment.ListType.PAST
                else -> throw IndexOutOfBoundsException("Unknown tab position: $position")
            }
            return SyncUpListFragment.newInstance(type)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                // context is the outer fragment's, so a detached fragment yields a null title.
                0 -> context?.getString(R.string.upcoming)
                1 -> context?.getString(R.string.past)
                else -> throw IndexOutOfBoundsException("Unknown tab position: $position")
            }
        }

        override fun getCount() = 2
    }
}
