/*
 * Shows a paged, pull-to-refresh list of the user's bonus redemptions and opens a detail screen
 * when one is tapped. In onViewCreated the fragment subscribes on the main thread to two view
 * model streams: loading state, which goes through the swipe layout's transformer and error
 * handling into the adapter, and paging snapshots, which go into the adapter. Both subscriptions
 * are added to disposables. Tapping a redemption first stores its bonus in the view model and only
 * then starts the detail activity.
 */
package com.ixtadex.bonus

import android.os.Bundle
import android.view.View

import androidx.paging.rxjava3.observable
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.liftViewOnScroll
import com.ixtadex.common_ui.util.loadingStateTransformer
import com.ixtadex.common_ui.util.submitListAnimated
import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar
import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.util.disposeWith

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class BonusHistoryFragment : BaseFragment(R.layout.fragment_redemption_history), BonusRedemptionViewHolder.Callback {
    private val viewModel: BonusHistoryViewModel by viewModel()

    /**
     * The adapter is built with the fragment instance, before any view exists, and is attached to
     * the recycler only in onViewCreated.
     */
    private val adapter: BonusHistoryAdapter = BonusHistoryAdapter(
        this,
        this
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appBar: AppBarLayout = view.findViewById(R.id.redemptions_app_bar)
        val toolbar: BasicToolbar = view.findViewById(R.id.toolbar)
        val swipeRefresh: SwipeRefreshLayout = view.findViewById(R.id.swipe_refresh)
        val myRedemptionsRecycler: RecyclerView = view.findViewById(R.id.my_redemptions_recycler)

        toolbar.title = viewModel.title.asString(view.context)
        toolbar.setOnBackPressedListener { activity?.onBackPressed() }

        myRedemptionsRecycler.adapter = adapter
        myRedemptionsRecycler.liftViewOnScroll(appBar)

        swipeRefresh.applyCompanyColor()
        // A pull only asks the data source to reload. The spinner and the adapter's loading row
        // then follow from the loadingState stream below.
        swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        viewModel.loadingState
            .observeOn(AndroidSchedulers.mainThread())
            .compose(swipeRefresh.loadingStateTransformer())
            .doOnLoadingStateError(::handleLoadingError)
            .subscribe { adapter.setLoadingState(it) }
            .disposeWith(disposables)

        // Each paging snapshot is submitted together with the fragment lifecycle and the recycler,
        // which submitListAnimated receives for its update.
        viewModel.myBonuses.observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ adapter.submitListAnimated(lifecycle, it, myRedemptionsRecycler)},
                { // Paging source key errors are rethrown, everything else is only logged
                  // An IllegalStateException is wrapped with the fragment's class name and
                  // rethrown from the error handler instead of being only logged.
                  if (it is IllegalStateException) {
                    throw IllegalStateException("${this::class.java.simpleName}: Paging Source loadKey error: ${it.message}", it)
                } else {
                    Timber.e(it, "Failed to fetch my bonuses, error message: ${it.message}")
                }})
            .disposeWith(disposables)
    }

    override fun onRedemptionClick(redemption: IBonusRedemption) {
        // A redemption with no item does nothing: no analytics event and no navigation.
        redemption.item?.let {
            analytics.logButtonClickEvent(BonusHistoryFragment::class.java.simpleName, "redemption button")
            showDetailScreen(it)
        }
    }

    private fun showDetailScreen(bonus: IBehaviorBonus) {
        // The intent is built from the activity alone and carries no bonus, so the detail screen
        // depends on this selection being set first.
        viewModel.selectBonus(bonus)
        activity?.let { startActivity(BonusDetailActivity.newIntent(it)) }
    }
}
