/*
 * Picks the upcoming or past data source from the repository by list type. It hands that source's
 * pager stream and loading state to the base class at construction, and refresh reloads the same
 * source.
 */
package com.ixtadex.syncup

import androidx.paging.PagingData
import androidx.paging.rxjava3.observable
import com.ixtadex.common_ui.common.BaseDataViewModel
import com.ixtadex.mobile.data.repository.SyncUpRepo
import com.ixtadex.mobile.domain.model.sync_up.ISyncUp
import com.ixtadex.mobile.domain.paging.ISimpleDataSource

class SyncUpListViewModel(
    val listType: SyncUpListFragment.ListType,
    val syncUpRepo: SyncUpRepo
) : BaseDataViewModel<PagingData<ISyncUp>>() {

    val dataSource: ISimpleDataSource<ISyncUp> = when (listType) {
        SyncUpListFragment.ListType.PAST -> syncUpRepo.getPastDataSource()
        SyncUpListFragment.ListType.UPCOMMING -> syncUpRepo.getUpcomingDataSource()
    }

    init {
        // dataSource is declared above init, so it is already set when initWith reads it.
        initWith(
            dataSource.pager.observable,
            dataSource.loadingState
        )
    }

    override fun refresh() {
        dataSource.refresh()
    }
}
