/*
 * Shows an employee menu with a points summary and token balances, three shortcut buttons with
 * badge counts, and two grids of feature buttons. Each button or tile opens another screen through
 * the navigator. The static parts are drawn once in onViewCreated by the render helpers. Rx
 * subscriptions wrapped in autoDispose keep the balances, the badge counts and the header's scroll
 * offset current on the main thread. The view model is shared with the hosting activity, so its
 * feature lists and profile stream belong to the activity and not to this fragment.
 */
package com.ixtadex.menu

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.scrollChangeEvents
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.rewardtoken.TokenRecyclerAdapter
import com.ixtadex.common_ui.util.brandingData
import com.ixtadex.common_ui.util.formatted
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.menu.databinding.FragmentEmployeeMenuBinding
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.interfaces.IHomeFragmentProvider
import com.ixtadex.mobile.domain.interfaces.IMenuBadgeChecker
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.formatted
import com.ixtadex.mobile.domain.util.protectContrastAgainstWhite
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Date

class EmployeeMenuFragment : BaseFragment(R.layout.fragment_employee_menu) {

    private val binding: FragmentEmployeeMenuBinding by viewBinding(FragmentEmployeeMenuBinding::bind)
    private val menuBadgeChecker: IMenuBadgeChecker by inject()
    private val componentNavigator: ComponentNavigator by inject()
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance and
     * its state.
     */
    private val viewModel: MenuSharedViewModel by sharedViewModel(owner = { requireActivity() })

    /**
     * Recomputed on every read from the current branding data and adjusted for contrast against
     * white; the header background instead uses the unadjusted primary colour.
     */
    private val primaryColor : Int
        get() = brandingData.primaryColor.protectContrastAgainstWhite(brandingData.secondaryColor)

    private val secondaryColor : Int
        get() = brandingData.secondaryColor

    /**
     * Created with the fragment, not with its view, so the same adapter and its list outlive a
     * view rebuild and are attached again when the points recycler is set up.
     */
    private val recyclerAdapter = TokenRecyclerAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.pointsView.root) {
            // showIf is called on the points view root, and its Boolean result decides whether the
            // token recycler gets its adapter and a vertical layout manager.
            if (showIf(viewModel.canShowPointsFeature)) {
                with(binding.pointsView.tokenRecycler) {
                    adapter = recyclerAdapter
                    layoutManager = LinearLayoutManager(requireContext())
                }
            }
        }

        binding.headerExtension.setBackgroundColor(brandingData.primaryColor)

        renderButtons()
        renderFeaturesData()
        renderAccountData()

        // Slides the header extension up while the menu scrolls, until it is fully hidden
        autoDispose {
            binding.menuEmployeeScrollView.scrollChangeEvents()
                .map {
                    // Each scroll pixel moves the header five pixels, so a scrollY of 20 gives a
                    // translation of 100px. Values at or above the header height are clamped to
                    // the height, so the header ends fully hidden. With a 150px header,
                    // scrollY 40 (200px) gives a translation of -150px.
                    it.scrollY * 5f
                }
                .map {
                    // The header height is read at every scroll event, so a header that is not yet
                    // laid out (height 0) clamps every value to 0 and does not move.
                    minOf(it, binding.headerExtension.height.toFloat())
                }
                .subscribe {
                    // Negated so the header moves upward, off the top of the screen.
                    binding.headerExtension.translationY = -it
                }
        }

        autoDispose {
            viewModel.listenToMyProfileChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A null balance is shown as a formatted zero rather than left blank.
                    binding.pointsView.pointsEarnedAmountLabel.text = (it.redemptionBalance ?: 0L).formatted()
                    binding.pointsView.pointsToSendAmountLabel.text = (it.givingBalance ?: 0L).formatted()
                    renderBeforeDateText(it.nextRefreshDate)
                    // A null or empty token list hides the divider and the spacer, and the adapter
                    // still receives an empty list, so rows from an earlier profile are cleared.
                    val hideTokenList = it.tokenBalances.isNullOrEmpty()
                    binding.pointsView.tokenListHorizontalDivider.isGone = hideTokenList
                    binding.pointsView.tokenListSpace.isGone = hideTokenList
                    recyclerAdapter.updateList(it.tokenBalances.orEmpty())
                }
        }

        autoDispose {
            menuBadgeChecker.observeActionsCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only the actions button is hidden at a count of zero or less; the
                    // notification and announcement buttons stay visible and only their badges
                    // change.
                    binding.actionsButton.showIf(it > 0)
                    binding.actionsButton.setBadgeCount(it)
                }
        }

        autoDispose {
            menuBadgeChecker.observeNotificationCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.notificationsButton.setBadgeCount(it)
                }
        }

        autoDispose {
            menuBadgeChecker.observeAnnouncementsCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.announcementsButton.setBadgeCount(it)
                }
        }
    }

    /**
     * Each button gets the contrast-adjusted tint and a listener that logs an analytics event
     * under this screen's name before it navigates.
     */
    private fun renderButtons() = binding.apply {
        actionsButton.setIconTint(primaryColor)
        actionsButton.setOnClickListener {
            analytics.logButtonClickEvent("EmployeeMenuFragment", "action items button")
            openActionsScreen()
        }
        notificationsButton.setIconTint(primaryColor)
        notificationsButton.setOnClickListener {
            analytics.logButtonClickEvent("EmployeeMenuFragment", "notifications button")
            openNotifications()
        }
        announcementsButton.setIconTint(primaryColor)
        announcementsButton.setOnClickListener {
            analytics.logButtonClickEvent("EmployeeMenuFragment", "announcements button")
            openAnnouncements()
        }
    }

    private fun renderFeaturesData() = binding.apply {
        // overflowFeatures is read once, when the view is created, so later changes show up only
        // after the view is rebuilt.
        val features = mapToFeatureViewData(viewModel.overflowFeatures)
        featuresHeader.showIf(features.isNotEmpty())
        // The header and the grid are both driven by whether any features exist; the lambda sets
        // up a two-column grid whose taps open the chosen feature.
        featuresRecycler.showIf(features.isNotEmpty()) {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = FeatureButtonAdapter(
                data = features
            ) {
                openOverFlowFragment(it)
            }
        }
    }

    private fun renderAccountData() = binding.apply {
        val accountFeatures = mapToFeatureViewData(viewModel.accountFeatures)
        // Unlike the features grid, the account grid is always set up and has no visibility check,
        // even when its list is empty.
        accountRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = FeatureButtonAdapter(
                data = accountFeatures
            ) {
                openOverFlowFragment(it)
            }
        }
    }

    internal fun renderBeforeDateText(date: Date? = null) =
        with(binding) {
            // Hidden first so that a null date hides text left over from an earlier profile with a
            // date.
            pointsView.sendBeforeTextView.isGone = true
            if (date != null) {
                val month = date.formatted("MMMM")
                // The day string is turned into an Int before it reaches the string resource, so
                // "05" is passed as 5.
                val day = date.formatted("dd").toInt()
                pointsView.sendBeforeTextView.isVisible = true
                pointsView.sendBeforeTextView.text =
                    requireContext().getString(R.string.send_before_date_text, month, day)
            }
        }

    private fun openActionsScreen() {
        // With no attached context, the click does nothing instead of crashing.
        context?.also { context ->
            startActivity(componentNavigator.toActions(context))
        }
    }

    private fun openNotifications() {
        context?.also { context ->
            startActivity(componentNavigator.toNotifications(context))
        }
    }

    private fun openAnnouncements() {
        context?.also { context ->
            startActivity(componentNavigator.toAnnouncements(context))
        }
    }

    private fun openOverFlowFragment(config: IHomeFragmentProvider.Config) {
        context?.also {
            // Only the config's tag is handed to the navigator.
            startActivity(componentNavigator.toOverFlowActivity(it, config.tag))
        }
    }

    private fun mapToFeatureViewData(configs: List<IHomeFragmentProvider.Config>) =
        configs.map { config ->
            val iconColor = if (config.tag == IHomeFragmentProvider.HomePageTag.TAG_SETTINGS || config.tag == IHomeFragmentProvider.HomePageTag.TAG_AWARDS) {
                secondaryColor
            } else {
                primaryColor
            }
            FeatureButtonViewData(
                iconTint = iconColor,
                config = config
            )
        }
}
