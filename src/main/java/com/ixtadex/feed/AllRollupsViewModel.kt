/*
 * Exposes a paged list of feed items and its loading state for a set of post ids. Both come from
 * one data source, which the repository creates on first use.
 */
package com.ixtadex.feed

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import androidx.paging.rxjava3.observable
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.model.post.FeedItemConfiguration
import com.ixtadex.mobile.domain.paging.ISimpleDataSource
import io.reactivex.rxjava3.core.Observable

class AllRollupsViewModel(val feedRepo: FeedRepo, val company: Company) : ViewModel() {

    /**
     * Built on first access of loadingState, feedList or refresh. postIds must be set before that
     * or requireNotNull throws, and later changes to postIds are ignored.
     */
    private val dataSource: ISimpleDataSource<FeedItemConfiguration> by lazy {
        requireNotNull(postIds).let { postIds ->
            feedRepo.createAllRollupsDataSource(
                postIds
            )
        }
    }

    val loadingState: Observable<LoadingState> by lazy { dataSource.loadingState }
    val feedList: Observable<PagingData<FeedItemConfiguration>> by lazy { dataSource.pager.observable }

    var postIds: Iterable<String>? = null

    fun refresh() = dataSource.refresh()
}
