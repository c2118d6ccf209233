/*
 * Backs the paged award list: the repository supplies a data source whose pager stream and loading
 * state are handed to the base view model. Submitting a nomination reloads that same source, and
 * the view model also exposes the event. The selected award is written to the repository, not kept
 * here.
 */
package com.ixtadex.awards

import androidx.paging.PagingData
import androidx.paging.rxjava3.observable
import com.ixtadex.common_ui.common.BaseDataViewModel
import com.ixtadex.mobile.data.repository.AwardsRepo
import com.ixtadex.mobile.domain.model.award.IAward
import com.ixtadex.mobile.domain.paging.ISimpleDataSource
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.core.Observable

class AwardListViewModel(private val awardsRepo: AwardsRepo) : BaseDataViewModel<PagingData<IAward>>() {
    /**
     * This initializer runs before the init block because it is declared above it, so the source
     * is ready when initWith reads it.
     */
    private val dataSource: ISimpleDataSource<IAward> = awardsRepo.getAwardsDataSource(15)

    init {
        super.initWith(dataSource.pager.observable, dataSource.loadingState)
        // Reload the list whenever a nomination is submitted
        autoDispose {
            awardsRepo.observeNominationSubmitted().subscribe {
                // This is the same refresh that callers reach through the override below.
                refresh()
            }
        }
    }

    override fun refresh() {
        dataSource.refresh()
    }

    /**
     * Sets the selected award.
     */
    fun setSelectedAward(award: IAward) {
        // The award is stored on the repository, so anything holding the same AwardsRepo instance
        // reads this value.
        awardsRepo.selectedAward = award
    }

    /**
     * This is the same stream the init block subscribes to, so a caller listening here sees each
     * submission alongside the automatic reload.
     */
    fun observeNominationSubmitted(): Observable<Unit> = awardsRepo.observeNominationSubmitted()
}
