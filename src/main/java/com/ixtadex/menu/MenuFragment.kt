/*
 * Shows the menu screen, branding its toolbar and title with brandingData colours and placing an
 * employee or admin child menu in menu_content_container. The role switch, visible only to admins
 * and reward managers, emits a role that swaps the child fragment and then refreshes that role's
 * data. Badge counts arrive on the main thread from menuBadgeChecker, while refreshTabData
 * re-requests them on resume and whenever the fragment is unhidden. Repeated taps on the title
 * start a log file download. Subscriptions are wrapped in autoDispose.
 */
package com.ixtadex.menu

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.LazyFragmentSwitcher
import com.ixtadex.common_ui.util.brandingData
import com.ixtadex.common_ui.util.downloadLogFile
import com.ixtadex.common_ui.util.padTopForStatusBar
import com.ixtadex.common_ui.util.showBottomNavigation
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.menu.MenuRoleSwitch.Role
import com.ixtadex.menu.databinding.FragmentMenuBinding
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.domain.interfaces.IMenuBadgeChecker
import com.ixtadex.mobile.domain.model.admin.hasAnyCounts
import com.ixtadex.mobile.domain.model.admin.hasRewardCounts
import com.ixtadex.mobile.domain.model.user.isAdmin
import com.ixtadex.mobile.domain.model.user.isAdminOrRewardManager
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class MenuFragment : BaseFragment(R.layout.fragment_menu, StatusBarColorType.CompanyPrimary) {

    private val authManager: AuthManager by inject()
    /**
     * A getter, so the profile is read from authManager on each access and may be null; a null
     * profile counts as neither admin nor reward manager.
     */
    private val myProfile get() = authManager.myProfile
    private val menuBadgeChecker: IMenuBadgeChecker by inject()
    private val viewModel by sharedViewModel<MenuSharedViewModel>()
    private val binding: FragmentMenuBinding by viewBinding(FragmentMenuBinding::bind)
    /**
     * Counts title taps for the log download and is reset only when a download starts.
     */
    private var clickCounter = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showBottomNavigation()

        with(binding) {
            menuToolbar.apply {
                padTopForStatusBar()
                setBackgroundColor(brandingData.primaryColor)
            }
            menuTitle.setTextColor(brandingData.primaryTextColor)

            // Log file downloader
            binding.menuTitle.setOnClickListener {
                // Post-increment compares the old value, so taps one to seven only count (0..6)
                // and the eighth tap (old value 7) resets the counter and starts the download.
                if (clickCounter++ >= 7) {
                    clickCounter = 0
                    downloadLogFile(
                            requireContext(),
                            onSuccess = {
                                Toast.makeText(requireContext(), "Logfile download complete!", Toast.LENGTH_LONG).show()
                            },
                            onFailure = {
                                Toast.makeText(requireContext(), "Failed to download the log files", Toast.LENGTH_LONG).show()
                            }
                    )
                }
            }

            // Role Switcher
            roleSwitch.showIf(myProfile?.isAdminOrRewardManager() == true)

            // Child fragments are keyed by Role name, so every Role needs a branch here; any other
            // tag throws.
            val switcher = LazyFragmentSwitcher(childFragmentManager, R.id.menu_content_container, { tag ->
                when (tag) {
                    Role.EMPLOYEE.name -> EmployeeMenuFragment()
                    Role.ADMIN.name -> AdminMenuFragment()
                    else -> error("Unknown fragment tag: $tag")
                }
            })

            // Only admins and reward managers observe admin counts: an admin gets a badge for any
            // count, a reward manager only for reward counts.
            myProfile?.takeIf { it.isAdminOrRewardManager() }?.let {
                autoDispose {
                    menuBadgeChecker.observeAdminCounts().observeOn(AndroidSchedulers.mainThread()).subscribe { counts ->
                        if (it.isAdmin()) {
                            roleSwitch.showAdminBadge = counts.hasAnyCounts()
                        } else {
                            roleSwitch.showAdminBadge = counts.hasRewardCounts()
                        }
                    }
                }
            }

            // distinctUntilChanged stops a repeated role from re-switching the child fragment and
            // refreshing again; the switch happens before the refresh.
            autoDispose {
                roleSwitch
                        .observeRole()
                        .distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { role ->
                            switcher.switchTo(role.name)
                            refreshTabData(role)
                        }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-requests counts for whichever role the switch currently shows.
        refreshTabData(binding.roleSwitch.role)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fragments shown again through show/hide do not get onResume, so data is refreshed here
        // when the fragment becomes visible.
        if (!hidden) refreshTabData(binding.roleSwitch.role)
    }

    /**
     * Employee mode also refreshes the profile and viewer balance; admin mode refreshes only the
     * admin counts.
     */
    private fun refreshTabData(it: Role) {
        when (it) {
            Role.EMPLOYEE -> {
                menuBadgeChecker.refreshEmployeeCounts()
                refreshViewerBalance()
            }
            Role.ADMIN -> {
                menuBadgeChecker.refreshAdminCounts()
            }
        }
    }

    private fun refreshViewerBalance() {
        // Refresh MyProfile
        viewModel.refreshMyProfile()
        autoDispose {
            // The balance result is only logged; failures go to Timber.e.
            authManager.refreshViewerBalance().subscribe({ Timber.d("Refreshed ViewerBalance") }, { Timber.e(it, "Failed to refresh viewer balance") })
        }
    }
}
