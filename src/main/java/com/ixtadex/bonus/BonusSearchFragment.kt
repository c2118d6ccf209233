/*
 * Shows a bonus search screen. Text typed into the search toolbar is turned into strings and
 * passed to the repository's search data source. Each result set it emits goes to a two-column
 * grid adapter. Choosing a bonus stores it in the repository, then opens its detail screen.
 */
@file:OptIn(KoinInternalApi::class)

package com.ixtadex.bonus

import android.os.Bundle
import android.view.View
import com.ixtadex.common_ui.common.BaseSearchFragment
import com.ixtadex.common_ui.util.LoadingGridLayoutManger
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.mobile.data.repository.BonusRepo
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import timber.log.Timber

class BonusSearchFragment : BaseSearchFragment(R.string.search_bonuses) {
    private val bonusRepo: BonusRepo by lazy {
        getKoinScope().get()
    }

    private val componentNavigator: ComponentNavigator by lazy {
        getKoinScope().get()
    }

    private val bonusSearchAdapter = BonusSearchAdapter(this, this::onBonusSelected)
    /**
     * Built when the fragment is constructed, so the lazy bonusRepo is resolved at that moment
     * rather than on first use.
     */
    private val dataSource = bonusRepo.getBonusSearchDataSource()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(searchRecycler) {
            // The layout manager receives the same adapter as the recycler, and the grid has two
            // columns.
            layoutManager =
                LoadingGridLayoutManger(context, 2, bonusSearchAdapter)
            adapter = bonusSearchAdapter
        }
        // autoDispose takes the subscription. Results are switched to the main thread before they
        // reach the adapter. Errors go to the second lambda, which passes them to handleError and
        // logs them.
        autoDispose {
            dataSource.observeResultsFrom(searchToolbar.searchTermChanges.map { it.toString() })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    bonusSearchAdapter.submitData(lifecycle, it)
                    // Show new results from the top
                    searchRecycler.scrollToPosition(0)
                }, {
                    handleError(it)
                    Timber.e(it, "Bonus search error")
                })
        }
    }

    private fun onBonusSelected(bonus: IBehaviorBonus) {
        val activity = activity ?: return
        // The selection is stored in the repository before the detail activity starts, because
        // only the id goes into the navigation call.
        bonusRepo.selectedBonus = bonus
        startActivity(componentNavigator.toBonusDetail(activity, bonus.id))
    }
}
