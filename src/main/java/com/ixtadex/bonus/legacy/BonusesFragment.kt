/*
 * Shows a paged, two-column grid of incentives with search, pull-to-refresh and a
 * health-permission card. In onViewCreated it wires the recycler to BonusAdapter and subscribes to
 * two BehaviorBonusViewModel streams, loading state and paging data, adding both subscriptions to
 * the base fragment's disposables. Clicks come back through the adapter callbacks this class
 * implements. The fragment stores the chosen bonus in the view model, then starts a detail
 * activity, and isLegacyPage picks which variant of each screen to open. onResume may launch the
 * wellness primer before the list is used.
 */
package com.ixtadex.bonus.legacy

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.paging.rxjava3.observable
import androidx.recyclerview.widget.GridLayoutManager
import com.ixtadex.bonus.BonusDetailActivity
import com.ixtadex.bonus.BonusRedemptionViewHolder
import com.ixtadex.bonus.R
import com.ixtadex.bonus.databinding.FragmentBehaviorBonusBinding
import com.ixtadex.bonus.details.IncentiveDetailActivity
import com.ixtadex.bonus.wellness.WellnessPrimerActivity
import com.ixtadex.common_ui.common.BaseFeatureFragment
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.FeatureToolbar
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.getCustomTermString
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.liftViewOnScroll
import com.ixtadex.common_ui.util.loadingStateTransformer
import com.ixtadex.common_ui.util.padTopForStatusBar
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.common_ui.wellness.wellnessApiProvider
import com.ixtadex.common_ui.widgets.banner.Banner
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.interfaces.IWellnessApi
import com.ixtadex.mobile.domain.interfaces.IWellnessManager
import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus
import com.ixtadex.mobile.domain.model.bonus.IBonusCategory
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.util.disposeWith
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class BonusesFragment :
    BaseFeatureFragment(
        layoutRes = R.layout.fragment_behavior_bonus,
        statusBarColorType = BaseFragment.StatusBarColorType.StandardWhite
    ),
    BonusAdapter.Callback,
    BonusRedemptionViewHolder.Callback,
    BonusAdapter.HealthInvitationViewHolder.Callback {
    private val binding: FragmentBehaviorBonusBinding by viewBinding(FragmentBehaviorBonusBinding::bind)

    override fun getFeatureToolbar(): FeatureToolbar =
        binding.bonusesToolbar

    private val bonusesViewModel: BehaviorBonusViewModel by viewModel()
    private val componentNavigator: ComponentNavigator by inject()
    private val terminologyManager: ITerminologyManager by inject()
    private val wellnessManager: IWellnessManager by inject()
    private val wellnessApi: IWellnessApi by wellnessApiProvider()

    /**
     * Built once per fragment instance, so it outlives each view. The same fragment fills every
     * callback slot, and category changes arrive through onCategoriesSelectionChange.
     */
    internal val bonusAdapter: BonusAdapter = BonusAdapter(
        this,
        this,
        this::onCategoriesSelectionChange,
        this,
        this,
        terminologyManager
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Despite its name, this is the search ImageView, looked up from the root view rather than
        // through the binding.
        val topOffsetLayout = requireView().findViewById<ImageView>(R.id.search_button)

        binding.bonusesRootLayout.padTopForStatusBar()

        topOffsetLayout.setOnClickListener {
            Timber.i("search button was clicked on Incentives page")

            analytics.logButtonClickEvent(
                BonusesFragment::class.java.simpleName,
                "search button"
            )

            navigateToBonusSearch()
        }

        binding.bonusesRecycler.liftViewOnScroll(binding.bonusesAppBar)

        binding.bonusesToolbar.title = context?.getCustomTermString(
            customTerm = terminologyManager.incentivePlural,
            defaultId = R.string.incentives
        )

        // Catalog positions take one span, so two sit side by side; every other row takes both
        // spans. For example, a catalog item at position 3 gets span 1, while a non-catalog row
        // gets span 2 and fills the width.
        val layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // define spans for the diffrent view types
                override fun getSpanSize(position: Int): Int {
                    return if (bonusAdapter.isCatalogPosition(position)) 1 else 2
                }
            }
        }
        binding.bonusesRecycler.layoutManager = layoutManager
        binding.bonusesRecycler.adapter = bonusAdapter

        // Each state is handled on the main thread. The transformer ties the stream to the
        // swipe-refresh view, error states go to handleLoadingError, and every state is also
        // passed to the adapter to render.
        bonusesViewModel.loadingState
            .observeOn(AndroidSchedulers.mainThread())
            .compose(loadingStateTransformer(binding.bonusesSwipeRefresh))
            .doOnLoadingStateError {
                handleLoadingError(it)
            }
            .subscribe { state -> bonusAdapter.setLoadingState(state) }
            .disposeWith(disposables)

        // Each emitted PagingData replaces the adapter's data and is tied to the fragment
        // lifecycle, not the view lifecycle.
        bonusesViewModel.getPageData().observable
            .subscribe(
                {
                    Timber.i("Incentives page data has been submitted")
                    bonusAdapter.submitData(lifecycle, it)
                },
                {
                    // An IllegalStateException is rethrown from the error handler, wrapped with a
                    // message naming this fragment, instead of being shown to the user. Any other
                    // error is logged and handled. It is shown as an error banner only while the
                    // fragment still has an activity.
                    when (it) {
                        is IllegalStateException -> {
                            throw IllegalStateException(
                                "Error while observing data from paging source at BonusesFragment, error message: ${it.message}",
                                it
                            )
                        }
                        else -> {
                            Timber.e(it)
                            handleError(it)

                            when (val context = activity) {
                                null -> Unit
                                else -> {
                                    Banner.createError(
                                        context,
                                        getString(R.string.load_failure_behvior_bonus)
                                    ).show()
                                }
                            }
                        }
                    }
                }
            )
            .disposeWith(disposables)

        binding.bonusesSwipeRefresh.apply {
            applyCompanyColor()
            // A pull only asks the view model to refresh; the new data and states arrive through
            // the two subscriptions above.
            setOnRefreshListener { bonusesViewModel.refresh() }
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view goes away, so the view no longer references the
        // long-lived adapter. It binds the view again here instead of using the binding property.
        FragmentBehaviorBonusBinding.bind(requireView()).bonusesRecycler.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // The primer is marked as shown only inside the context block, so the flag is not cleared
        // when there is no context to start the activity.
        if (wellnessManager.canShowFirstPrimer) {
            requireActivity().apply {
                analytics.setScreen(this, "Incentive Primer")
                analytics.logEvent("Screen")
            }

            val intent = Intent(context, WellnessPrimerActivity::class.java)

            context?.apply {
                startActivity(intent)
                wellnessManager.notifyFirstPrimerShown()
            }
        }
    }

    override fun onBonusSelected(bonus: IBehaviorBonus) {
        showDetailScreen(bonus)
    }

    override fun onViewMyBonusesClick() {
        // Legacy pages open the redemption list; other pages open the incentives list.
        val myIncentivesIntent = if (bonusesViewModel.isLegacyPage) {
            componentNavigator.toMyBonusRedemptions(requireContext())
        } else {
            componentNavigator.toMyIncentives(requireContext())
        }

        startActivity(myIncentivesIntent)
    }

    override fun onRedemptionClick(redemption: IBonusRedemption) {
        // Redemptions with no item are ignored, with no log or analytics event.
        redemption.item?.let {
            Timber.i("Redemption has been clicked: $redemption")

            analytics.logButtonClickEvent(
                BonusesFragment::class.java.simpleName,
                "redemption"
            )

            showDetailScreen(it)
        }
    }

    private fun onCategoriesSelectionChange(categories: List<IBonusCategory>) {
        // Scrolls to adapter position 2 first, then asks the view model to filter by the new
        // category list.
        binding.bonusesRecycler.smoothScrollToPosition(2)
        bonusesViewModel.selectCategories(categories)
    }

    /**
     * The detail intents carry no bonus. The selection reaches the detail screen only through the
     * view model, so selectBonus must run before startActivity.
     */
    private fun showDetailScreen(behaviorBonus: IBehaviorBonus) {
        val intent = if (bonusesViewModel.isLegacyPage) {
            BonusDetailActivity.newIntent(requireActivity())
        } else {
            IncentiveDetailActivity.newIntent(requireContext())
        }

        bonusesViewModel.selectBonus(behaviorBonus)
        startActivity(intent)
    }

    private fun navigateToBonusSearch() {
        // If the fragment has no context, the search click does nothing.
        context?.let {
            startActivity(componentNavigator.toBonusSearch(it))
        }
    }

    override fun onHealthCardClick() {
        analytics.logButtonClickEvent(
            screenName = BonusesFragment::class.java.simpleName,
            buttonName = "health card"
        )

        // Only logs the click and asks the wellness API for permissions; the card itself is left
        // in place.
        wellnessApi.requestApiPermissions()
    }

    /**
     * Dismissal is handled entirely by the view model; the fragment does not change the list
     * itself.
     */
    override fun onDismissHealthCard() {
        bonusesViewModel.onDismissHealthCard()
    }
}
