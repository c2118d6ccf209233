/*
 * Builds a branded feedback screen with a toolbar and two pager tabs, one listing open items and
 * one listing completed items, each page being a FeedbackListFragment filtered by StatusType.
 * onViewCreated first styles the app bar and toolbar from brandingData, then installs TabsAdapter
 * on the pager and links the TabLayout to it, so the tab titles come from the adapter's
 * getPageTitle. The binding is bound from the fragment's view, so openFirstTab relies on
 * onViewCreated having already run.
 */
package com.ixtadex.feedback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.ixtadex.common_ui.common.BaseFeatureFragment
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.FeatureToolbar
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.brandingData
import com.ixtadex.common_ui.util.getCustomTermString
import com.ixtadex.common_ui.util.padTopForStatusBar
import com.ixtadex.common_ui.util.setupTransparentStatusBar
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.domain.model.feedback.StatusType
import com.ixtadex.ui_feedback.R
import com.ixtadex.ui_feedback.databinding.FragmentFeedbackBinding

class FeedbackFragment :
        BaseFeatureFragment(R.layout.fragment_feedback, BaseFragment.StatusBarColorType.CompanyPrimary) {

    private val binding: FragmentFeedbackBinding by viewBinding(FragmentFeedbackBinding::bind)

    override fun getFeatureToolbar(): FeatureToolbar {
            return binding.feedbackToolbar
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app bar below is padded for the status bar, which goes with making the status bar
        // transparent here.
        activity?.setupTransparentStatusBar()

        with(binding) {
            feedbackAppbar.apply {
                setBackgroundColor(brandingData.primaryColor)
                padTopForStatusBar()
            }

            feedbackToolbar.apply {
                title = getCustomTermString(customTerm = terminology.feedback, defaultId = R.string.feedback)
                setTextColor(brandingData.primaryTextColor)
                showBackButton = false
            }

            // childFragmentManager makes each page a child of this fragment, so pages follow this
            // fragment's lifecycle.
            tabPager.adapter = TabsAdapter(childFragmentManager)

            tabLayout.apply {
                setTabTextColors(brandingData.primaryTextColor.asColorStateList())
                setupWithViewPager(tabPager)
            }
        }
    }

    /**
     * Only the visible page is resumed and the other pages stop at started; the state adapter may
     * destroy off-screen pages and keep their saved state. Positions 0 and 1 must mean the same
     * tab in getPageTitle, getItem and getCount.
     */
    private inner class TabsAdapter(fm: FragmentManager) :
            FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                // context is null while the fragment is detached, so the title can be null.
                0 -> context?.getString(R.string.open)
                1 -> context?.getString(R.string.completed)
                else -> {
                    throw IndexOutOfBoundsException("Unknown tab position: $position")
                }
            }
        }

        override fun getItem(position: Int): Fragment =
                when (position) {
                    0 -> FeedbackListFragment.newInstance(StatusType.OPEN)
                    1 -> FeedbackListFragment.newInstance(StatusType.COMPLETED)
                    else -> {
                        throw IndexOutOfBoundsException("Unknown tab position: $position")
                    }
                }

        /**
         * Must match the branches above; a larger count makes getItem and getPageTitle throw for
         * the extra position.
         */
        override fun getCount(): Int = 2
    }

    /**
     * Because the layout is linked to the pager, selecting tab 0 also moves the pager back to the
     * open list.
     */
    fun openFirstTab() = binding.tabLayout.apply {
        selectTab(getTabAt(0))
    }


}
