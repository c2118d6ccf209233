/*
 * Shows the user's reward redemption history as a paged list and lets them switch a redemption
 * between private and public. When the view is created, the recycler is bound to the adapter,
 * pull-to-refresh is wired to the view model, and two streams are subscribed: the loading state,
 * which drives the swipe indicator and the adapter, and the paged redemptions, which are submitted
 * to the adapter. Tapping a row opens a bottom sheet with one privacy action. Choosing it calls
 * the view model, which refreshes the data source after the edit completes, so the list reloads on
 * its own.
 */
package com.ixtadex.reward

import android.os.Bundle
import android.view.View

import androidx.paging.rxjava3.observable
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.BottomActionSheet
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.liftViewOnScroll
import com.ixtadex.common_ui.util.loadingStateTransformer
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.submitListAnimated
import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar
import com.ixtadex.mobile.domain.model.post.isPrivate
import com.ixtadex.mobile.domain.model.reward.IRewardRedemption
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.disposeWith

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class RewardHistoryFragment : BaseFragment(R.layout.fragment_redemption_history),
    RewardRedemptionViewHolder.Callback {

    private val adapter =
        RewardHistoryAdapter(this, this)
    private val viewModel : RewardHistoryViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appbar = view.findViewById<AppBarLayout>(R.id.redemptions_app_bar)
        val toolbar = view.findViewById<BasicToolbar>(R.id.toolbar)
        val swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        val myRedemtptionsRecycler = view.findViewById<RecyclerView>(R.id.my_redemptions_recycler)

        toolbar.title = getString(R.string.my_rewards)
        toolbar.setOnBackPressedListener {
            activity?.onBackPressed()
        }

        myRedemtptionsRecycler.adapter = adapter
        myRedemtptionsRecycler.liftViewOnScroll(appbar)
        swipeRefresh.applyCompanyColor()
        swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        // Both streams are moved to the main thread because their handlers touch views, and they
        // are added to disposables. Loading errors go to handleLoadingError before the adapter
        // receives the state.
        viewModel.loadingState
            .observeOn(AndroidSchedulers.mainThread())
            .compose(loadingStateTransformer(swipeRefresh))
            .doOnLoadingStateError { handleLoadingError(it) }
            .subscribe {
                adapter.setLoadingState(it)
            }.disposeWith(disposables)

        viewModel.myRewards
            .observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                adapter.submitListAnimated(lifecycle, it, myRedemtptionsRecycler)
            }, {
                // An IllegalStateException is not swallowed: it is rethrown, wrapped with the
                // fragment name and a paging-key message. Any other error is only logged.
                if (it is IllegalStateException) {
                    throw IllegalStateException("${this.javaClass.simpleName}: Paging Source loadKey error: ${it.message}", it)
                }
                Timber.e(it, "Failed to fetch reward redemptions: ${it.message}")
            })
            .disposeWith(disposables)
    }

    override fun onRewardClick(redemption: IRewardRedemption, itemView: View) {
        analytics.logButtonClickEvent("RewardHistoryFragment", "reward button")
        showOptionsDropdown(redemption, itemView)
    }

    private fun showOptionsDropdown(item: IRewardRedemption, itemView: View) {
        // The label names the opposite of the current state, so a private redemption offers "make
        // public" and a public one offers "make private".
        val makePrivateLabelRes = when (item.isPrivate) {
            true -> R.string.make_public
            else -> R.string.make_private
        }

        // The negation is read when the action runs, so a private redemption leads to
        // editPrivacy(item, false).
        val editPrivacyAction = {
            analytics.logButtonClickEvent("RewardHistoryFragment", "edit privacy button")
            editPrivacy(item, !item.isPrivate)
        }

        BottomActionSheet.Builder(itemView.context)
            .addAction(makePrivateLabelRes) { editPrivacyAction() }
            .show()
    }

    private fun editPrivacy(redemption: IRewardRedemption, isPrivate: Boolean) {
        autoDispose {
            // Success only logs, because the list update comes from the refresh the view model
            // triggers on completion. Failures are logged and then passed to handleError.
            viewModel.editPrivacy(redemption, isPrivate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("Successfully updated privacy ")
                }, {
                    Timber.e(it, "Failed to update privacy")
                    handleError(it)
                })
        }
    }

}
