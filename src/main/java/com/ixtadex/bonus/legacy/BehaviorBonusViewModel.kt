/*
 * Builds the bonus page's list for paging by choosing, on each access, between an incentives
 * source and a legacy bonus page source in the repository. Each source is given mapping functions
 * from this class that turn fetched bonuses, redemptions, claims and categories into
 * BaseBonusFragmentItem rows. getPageData hands out the pager and subscribes to wellness
 * connection and bonus change events, so either event reloads the current source. Selection,
 * primer dismissal and category choice are passed to the repository or the wellness manager.
 */
package com.ixtadex.bonus.legacy

import androidx.paging.Pager
import com.ixtadex.bonus.legacy.BaseBonusFragmentItem.BB
import com.ixtadex.bonus.legacy.BaseBonusFragmentItem.BonusCategories
import com.ixtadex.bonus.legacy.BaseBonusFragmentItem.HealthInvitation
import com.ixtadex.bonus.legacy.BaseBonusFragmentItem.MyBonusCard
import com.ixtadex.bonus.legacy.BaseBonusFragmentItem.MyIncentivesCard
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.mobile.data.repository.BonusRepo
import com.ixtadex.mobile.domain.interfaces.IWellnessManager
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus
import com.ixtadex.mobile.domain.model.bonus.IBonusCategory
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.model.bonus.IIncentiveClaim
import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import com.ixtadex.mobile.domain.paging.ISimpleDataSource
import com.ixtadex.mobile.domain.paging.PageKeyedResult
import com.ixtadex.mobile.domain.util.disposeWith
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class BehaviorBonusViewModel(
    private val bonusRepo: BonusRepo,
    private val wellnessManager: IWellnessManager
) : RxViewModel() {

    /**
     * Both sources are created eagerly at construction, whichever one the flag later selects.
     */
    private val incentiveConnectionDataSource: BonusRepo.IncentivesDataSource<BaseBonusFragmentItem> =
        bonusRepo.getIncentivesDataSource(::mapIncentivesToBonusData, ::mapClaimsToBonusData)
    private val bonusPageDataSource: BonusRepo.BonusesDataSource<BaseBonusFragmentItem> =
        bonusRepo.getBonusDataSource(::mapBonusToPagedData, ::mapCatalogToPagedData)

    // The incentives source is used when the flag is set, otherwise the legacy bonus page source
    private val dataSource: ISimpleDataSource<BaseBonusFragmentItem>
        get() = if (bonusRepo.hasIncentivesFlag) incentiveConnectionDataSource else bonusPageDataSource

    /**
     * Read through the dataSource getter, so the observable comes from whichever source the flag
     * picks at access time.
     */
    val loadingState: Observable<LoadingState>
        get() = dataSource.loadingState

    val isLegacyPage
        get() = !bonusRepo.hasIncentivesFlag

    /**
     * The pager is read before subscribing; each event then refreshes the source behind it, and
     * errors are only logged. Each call adds two more subscriptions, which end when disposables is
     * cleared.
     */
    fun getPageData(): Pager<*, BaseBonusFragmentItem> {
        val pager = dataSource.pager

        wellnessManager.observerConnection.subscribe({
            dataSource.refresh()
        }, {
            Timber.e(it)
        }).disposeWith(disposables)

        bonusRepo.myBonusesChangedSubject.subscribe({
            dataSource.refresh()
        }, {
            Timber.e(it)
        }).disposeWith(disposables)

        return pager
    }

    fun refresh() {
        Timber.i("Incentives' datasource has been refreshed")
        dataSource.refresh()
    }

    fun selectBonus(bonus: IBehaviorBonus) {
        Timber.i("Incentive has been selected: $bonus")
        bonusRepo.selectedBonus = bonus
    }

    /**
     * The wellness manager is notified before the refresh, so the reload runs after the dismissal
     * is recorded.
     */
    fun onDismissHealthCard() {
        Timber.i("Primer dismissed on incentives page")
        wellnessManager.notifyPrimerDismissed()
        dataSource.refresh()
    }

    /**
     * Ignored while the incentives flag is set, because only the legacy source has selectable
     * categories.
     */
    fun selectCategories(categories: List<IBonusCategory>) {
        Timber.i("Incentives' category has been selected $categories")
        if (bonusRepo.hasIncentivesFlag) return
        this.bonusPageDataSource.selectedCategories = categories
    }

    /**
     * Rows come in a fixed order: the health invitation if allowed, my bonuses if any, the
     * category bar with the "all" entry first, then one BB per bonus. For example, 2 redemptions,
     * 3 categories and 5 bonuses with the primer allowed give 8 rows, and the bar holds 4
     * categories. Pagination data passes through unchanged.
     */
    private fun mapBonusToPagedData(
        myBonuses: List<IBonusRedemption>,
        categories: List<IBonusCategory>,
        pagedResult: IPageKeyedResult<IBehaviorBonus>
    ): IPageKeyedResult<BaseBonusFragmentItem> {

        val resultantData = mutableListOf<BaseBonusFragmentItem>()

        val myBonusCard = MyBonusCard(myBonuses)

        val allCategories = listOf(IBonusCategory.all) + categories

        if (wellnessManager.canShowSecondPrimer) {
            resultantData.add(HealthInvitation)
        }

        if (myBonuses.isNotEmpty()) {
            resultantData.add(myBonusCard)
        }

        resultantData.add(BonusCategories(allCategories))
        resultantData.addAll(pagedResult.items.map { BB(it) })

        return PageKeyedResult(resultantData, pagedResult.paginationData)
    }

    /**
     * Only wraps each bonus as BB and adds no header rows.
     */
    private fun mapCatalogToPagedData(pagedResult: Single<IPageKeyedResult<IBehaviorBonus>>): Single<IPageKeyedResult<BaseBonusFragmentItem>> =
        pagedResult.map { result ->
            PageKeyedResult(result.items.map { BB(it) }, result.paginationData)
        }

    private fun mapIncentivesToBonusData(incentive: IBehaviorBonus): BaseBonusFragmentItem =
        BB(incentive)

    /**
     * All claims become a single card row, not one row per claim.
     */
    private fun mapClaimsToBonusData(claims: List<IIncentiveClaim>): BaseBonusFragmentItem =
        MyIncentivesCard(claims)

}
