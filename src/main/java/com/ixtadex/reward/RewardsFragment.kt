/*
 * Shows the rewards screen: a two-column grid of reward categories, the user's point and token
 * balances, and an optional global-rewards entry. In onViewCreated the view model's loading state
 * drives the swipe-refresh spinner and error handling, and its view data fills the category
 * adapter; both subscriptions are wrapped in autoDispose. Balances are subscribed again on every
 * onResume and added to disposables. The binding exists only between onViewCreated and
 * onDestroyView, so any subscriber that touches it must stop before the view is destroyed.
 */
package com.ixtadex.reward

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtadex.common_ui.common.BaseFeatureFragment
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.ClickCallback
import com.ixtadex.common_ui.common.FeatureToolbar
import com.ixtadex.common_ui.rewardtoken.TokenRecyclerAdapter
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.doOnLoading
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.formatted
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.liftViewOnScroll
import com.ixtadex.common_ui.util.openWebUrl
import com.ixtadex.common_ui.util.padTopForStatusBar
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.model.reward.IEmbeddedRewardCategory
import com.ixtadex.mobile.domain.model.reward.IRewardRedemption
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.disposeWith
import com.ixtadex.mobile.domain.util.formatted
import com.ixtadex.reward.databinding.FragmentRewardsBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.Date

/**
 * Acts as the click callback for category tiles and for reward redemption rows.
 */
class RewardsFragment :
    BaseFeatureFragment(
        R.layout.fragment_rewards,
        BaseFragment.StatusBarColorType.StandardWhite
    ),
    ClickCallback<IEmbeddedRewardCategory>,
    RewardRedemptionViewHolder.Callback {

    override fun getFeatureToolbar(): FeatureToolbar = requireView().findViewById(R.id.rewards_toolbar)

    private val componentNavigator: ComponentNavigator by inject()
    private val rewardsViewModel: RewardCategoriesViewModel by viewModel()

    /**
     * Built with this fragment as its ClickCallback, so category taps arrive in onItemClick.
     */
    internal val categoriesAdapter = RewardCategoriesAdapter(this)
    private val tokenRecyclerAdapter = TokenRecyclerAdapter()
    /**
     * Holds the running store-URL request so that repeated taps on "view all" do not start
     * parallel requests.
     */
    private var openGrsSubscription: Disposable? = null

    private var _binding: FragmentRewardsBinding? = null
    /**
     * Throws a NullPointerException if read before onViewCreated or after onDestroyView, because
     * _binding is null then.
     */
    private val binding: FragmentRewardsBinding
        get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentRewardsBinding.bind(view)

        binding.apply {
            rewardsRootLayout.padTopForStatusBar()

            // Shows the spinner at once, before the first loading state arrives; doOnLoading then
            // sets it from each emitted state.
            rewardsSwipeRefresh.isRefreshing = true
            rewardsScrollView.liftViewOnScroll(rewardsAppBar)
            rewardsSwipeRefresh.applyCompanyColor()
            rewardsSwipeRefresh.setOnRefreshListener {
                rewardsViewModel.refresh()
            }

            rewardCategoriesRecycler.apply {
                // Every position returns span size 1, so each category fills one of the two
                // columns and rows hold two tiles.
                layoutManager = GridLayoutManager(context, 2).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return 1
                        }
                    }
                }
                adapter = categoriesAdapter
            }

            pointsView.tokenRecycler.apply {
                adapter = tokenRecyclerAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }

            // Results are observed on the main thread because the handlers change views directly.
            autoDispose {
                rewardsViewModel.loadingState
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnLoading {
                        rewardsSwipeRefresh.isRefreshing = it
                    }
                    .doOnLoadingStateError {
                        handleLoadingError(it)
                    }
                    .subscribe()
            }
            autoDispose {
                rewardsViewModel.viewDataSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The company title is hidden while the category list is empty.
                        yourCompanyNameTextView.isVisible = it.categories.isNotEmpty()
                        categoriesAdapter.submitList(it.categories)
                    }
            }

            // If the company details or the name are null, the label starts with a single space
            // followed by the rewards string.
            yourCompanyNameTextView.text =
                rewardsViewModel.company.companyDetails?.name
                    .orEmpty() + " " + getString(R.string.rewards)

            // Without the GRS feature, both the global rewards block and its title are hidden, and
            // no click listener is set.
            if (rewardsViewModel.hasFeatureGRSRewards) {
                globalRewardsView.viewAllTextView.setOnClickListener {
                    openGrs()
                }
            } else {
                globalRewardsView.root.isVisible = false
                globalRewardTitleTextView.isVisible = false
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The subscription is created anew on each resume and is passed to disposables through
        // disposeWith rather than through autoDispose.
        rewardsViewModel.listenToMyProfileChanges()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.apply {
                    // A null balance is shown as 0, formatted.
                    pointsView.pointsEarnedAmountLabel.text =
                        (it.redemptionBalance ?: 0L).formatted()
                    pointsView.pointsToSendAmountLabel.text =
                        (it.givingBalance ?: 0L).formatted()

                    setupSendBeforeDateText(it.nextRefreshDate)

                    // A null or empty token list hides the divider and the spacer, and the adapter
                    // then receives an empty list.
                    val hideTokens = it.tokenBalances.isNullOrEmpty()
                    pointsView.tokenListHorizontalDivider.isGone = hideTokens
                    pointsView.tokenListSpace.isGone = hideTokens
                    tokenRecyclerAdapter.updateList(it.tokenBalances.orEmpty())
                }
            }
            .disposeWith(disposables)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupSendBeforeDateText(nextRefreshDate: Date? = null) {
        // The label is hidden first, so a null date leaves it hidden. For a date on 7 March the
        // code passes "March" and the number 7 to the string, because "07" becomes 7 through
        // toInt.
        binding.pointsView.sendBeforeTextView.isGone = true
        nextRefreshDate?.let {
            val dateMonth = nextRefreshDate.formatted("MMMM")
            val dateDay = nextRefreshDate.formatted("dd").toInt()
            binding.pointsView.sendBeforeTextView.isVisible = true

            binding.pointsView.sendBeforeTextView.text =
                requireContext().getString(
                    R.string.send_before_date_text,
                    dateMonth,
                    dateDay
                )
        }
    }

    /**
     * Logs the tap, then opens the catalog for the category's id; nothing opens if the fragment
     * has no activity.
     */
    override fun onItemClick(item: IEmbeddedRewardCategory) {
        analytics.logButtonClickEvent(
            "RewardsFragment",
            "reward category button"
        )
        activity?.let {
            startActivity(RewardCatalogActivity.newIntent(it, item.id))
        }
    }

    /**
     * The tapped redemption and its view are not used; every tap goes to the full list of the
     * user's redemptions.
     */
    override fun onRewardClick(redemption: IRewardRedemption, itemView: View) {
        analytics.logButtonClickEvent(
            "RewardsFragment",
            "reward redemption button"
        )
        navigateToMyRewards()
    }

    private fun navigateToMyRewards() {
        activity?.let {
            startActivity(componentNavigator.toMyRewardRedemptions(it))
        }
    }

    private fun openGrs() {
        // Only start a new request when none is running
        if (openGrsSubscription?.isDisposed != false) {
            openGrsSubscription = autoDispose {
                rewardsViewModel.fetchGrsStoreUrl()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { openWebUrl(it) },
                        {
                            // A failure is shown to the user through handleError and also logged
                            // with its stack trace.
                            handleError(it)
                            Timber.e(it, "Failed to get GRS URL!")
                        }
                    )
            }
        }
    }
}
