/*
 * A fragment that hands its layout and the company primary status bar color type to BaseFragment.
 */
package com.ixtadex.goals.main

import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.goals.R

class GoalsMainFragment : BaseFragment(
    R.layout.fragment_main_goals,
    BaseFragment.StatusBarColorType.CompanyPrimary
)
