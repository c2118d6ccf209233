/*
 * Builds an admin menu of moderation shortcuts: the reward, bonus and post sections show or hide
 * from flags on MenuSharedViewModel. Each button inside gets a branded icon tint and a click
 * handler that logs an analytics event, then starts an activity built by ComponentNavigator.
 * IPerformanceFeatureManager.hasIncentives decides whether the bonus section's label and
 * destination follow the older bonus flow or the incentive flow. Pending counts stream from
 * IMenuBadgeChecker, move to the main thread and become badges on the four buttons, with the
 * subscription handed to autoDispose.
 */
package com.ixtadex.menu

import android.os.Bundle
import android.view.View
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.menu.databinding.FragmentAdminMenuBinding
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.interfaces.IMenuBadgeChecker
import com.ixtadex.mobile.domain.interfaces.IPerformanceFeatureManager
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.protectContrastAgainstWhite
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AdminMenuFragment : BaseFragment(R.layout.fragment_admin_menu) {
    private val binding by viewBinding(FragmentAdminMenuBinding::bind)
    private val viewModel by viewModel<MenuSharedViewModel>()
    private val menuBadgeChecker : IMenuBadgeChecker by inject()

    private val componentNavigator : ComponentNavigator by inject()
    private val performanceFeatureManager : IPerformanceFeatureManager by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The rewards header and grid read the same flag, so they show or hide together; the
        // buttons are set up in the block passed to showIf.
        binding.rewardsHeader.showIf(viewModel.canShowAdminBonusAndRewardFeatures)
        binding.rewardsGrid.showIf(viewModel.canShowAdminBonusAndRewardFeatures) {
            binding.rewardsNeedApprovalButton.apply {
                setIconTint(primaryColor)
                setOnClickListener {
                    logClickEvent("rewards need approval button")
                    openRewardModeration()
                }
            }

            binding.rewardsNeedCompletionButton.apply {
                setIconTint(primaryColor)
                setOnClickListener {
                    logClickEvent("rewards need completion button")
                    openRewardCompletion()
                }
            }
        }

        // The block receives the header view, and its label switches between the bonuses and
        // incentives strings by isLegacyBonus, matching the screen that openBonusModeration opens.
        binding.bonusHeader.showIf(viewModel.canShowAdminBonusAndRewardFeatures) {
            it.text = getString(if(isLegacyBonus) R.string.bonuses else R.string.incentives)
        }
        binding.bonusGrid.showIf(viewModel.canShowAdminBonusAndRewardFeatures) {
            binding.bonusNeedsApprovalButton.apply {
                setIconTint(primaryColor)
                setOnClickListener {
                    logClickEvent("bonus need approval button")
                    openBonusModeration()
                }
            }
        }

        // Post moderation depends only on the viewer being an admin, not on the bonus and reward
        // flag.
        binding.postsHeader.showIf(viewModel.isViewerAdmin)
        binding.postsGrid.showIf(viewModel.isViewerAdmin) {
            binding.postsReportedButton.apply {
                setIconTint(primaryColor)
                setOnClickListener {
                    logClickEvent("posts reported button")
                    openPostModeration()
                }
            }
        }

        // Badge updates go to the binding of this view, not to whatever binding exists later
        val adminBinding = binding
        autoDispose {
            // Each emission carries four counts, one per badge, and observeOn keeps the
            // setBadgeCount calls on the main thread whatever thread the checker emits on.
            menuBadgeChecker.observeAdminCounts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adminBinding.rewardsNeedApprovalButton.setBadgeCount(it.pendingRewardCount)
                    adminBinding.rewardsNeedCompletionButton.setBadgeCount(it.rewardsToFulfillCount)
                    adminBinding.bonusNeedsApprovalButton.setBadgeCount(it.pendingBonusCount)
                    adminBinding.postsReportedButton.setBadgeCount(it.reportedPostsCount)
                }
        }
    }
    /**
     * Recomputed on every read, calling getBrandingData twice; the primary branding color goes
     * through protectContrastAgainstWhite with the secondary color as its argument.
     */
    private val primaryColor: Int
        get() = getBrandingData().primaryColor.protectContrastAgainstWhite(
            getBrandingData().secondaryColor
        )


    /**
     * True when the feature manager reports no incentives; for example, hasIncentives = false
     * gives the bonuses label and toBonusModeration.
     */
    private val isLegacyBonus : Boolean
        get() = !performanceFeatureManager.hasIncentives

    private fun openRewardModeration() {
        // When the fragment has no context, such as when it is not attached, the click starts
        // nothing.
        context?.let {
            startActivity(
                componentNavigator.toRewardModeration(it)
            )
        }
    }

    private fun openRewardCompletion() {
        context?.let {
            startActivity(
                componentNavigator.toRewardCompletion(it)
            )
        }
    }

    private fun openBonusModeration() {

        context?.let {
            startActivity(
                if(isLegacyBonus) componentNavigator.toBonusModeration(it) else  componentNavigator.toIncentiveModeration(it)
            )
        }

    }

    private fun openPostModeration() {
        context?.let {
            startActivity(
                componentNavigator.toPostModeration(it)
            )
        }
    }

    /**
     * The screen name is fixed, so events from this menu differ only by their label.
     */
    private fun logClickEvent(label: String) {
        analytics.logButtonClickEvent("AdminMenuFragment", label)
    }
}
