/*
 * Exposes the repository's paged redemption list, its loading state, a refresh action and a screen
 * title. It also records the chosen bonus in the shared repository for the detail screen.
 */
package com.ixtadex.bonus

import androidx.lifecycle.ViewModel
import androidx.paging.Pager

import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.data.repository.BonusRepo
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption

import io.reactivex.rxjava3.core.Observable

class BonusHistoryViewModel(
    private val bonusRepo: BonusRepo,
    private val terminologyManager: ITerminologyManager
) : ViewModel() {
    /**
     * The pager and the loading state come from the same data source, so refresh() shows up in
     * both streams.
     */
    val myBonuses: Pager<*, IBonusRedemption> = bonusRepo.myBonusesDataSource.pager
    val loadingState: Observable<LoadingState> = bonusRepo.myBonusesDataSource.loadingState
    val title = customTermFor(R.string.my_custom_term_claims)

    fun refresh() = bonusRepo.myBonusesDataSource.refresh()

    fun selectBonus(bonus: IBehaviorBonus) { bonusRepo.selectedBonus = bonus }

    /**
     * Pairs the string resource with the terminology manager's incentive term and
     * R.string.incentive. The suffixes are handed on as one array.
     */
    private fun customTermFor(stringResId: Int, vararg suffixes: Any): UiString.CustomTermResource {
        return UiString.CustomTermResource(stringResId, terminologyManager.incentive, R.string.incentive, suffixes)
    }
}
