/*
 * Supplies the feed screen's paged items, loading state, filter selections and toolbar date title.
 * One data source from FeedRepo backs the view model for its whole life. It reloads when the
 * filter selections change, when FeedRepo signals a refresh, or when refresh is called. The screen
 * calls setTopItem as the top item changes, and that feeds the title stream.
 */
package com.ixtadex.feed

import android.app.Application
import androidx.paging.PagingData
import androidx.paging.rxjava3.observable
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.util.formatForFeedToolbar
import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.data.repository.FilterRepo
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.model.post.FeedFilterSelections
import com.ixtadex.mobile.domain.model.post.FeedItemConfiguration
import com.ixtadex.mobile.domain.model.post.IFeedItem
import com.ixtadex.mobile.domain.paging.ISimpleDataSource
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.isToday
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class FeedViewModel(
    private val app: Application,
    private val feedRepo: FeedRepo,
    private val filterRepo: FilterRepo,
) : RxViewModel() {

    internal val dataSource: ISimpleDataSource<FeedItemConfiguration> = feedRepo.createFeedDataSource()
    val loadingState: Observable<LoadingState> = dataSource.loadingState
    val feedList: Observable<PagingData<FeedItemConfiguration>> = dataSource.pager.observable
    val filterSelections: Observable<FeedFilterSelections> = filterRepo.observeFeedFilterSelections()

    val titleClickSubject = PublishSubject.create<Unit>()

    /**
     * As a BehaviorSubject, it gives a new title subscriber the most recent top item at once.
     */
    private val topItemSubject = BehaviorSubject.create<IFeedItem>()
    val titleObservable = topItemSubject
        .subscribeOn(Schedulers.computation())
        .distinctUntilChanged { t1, t2 -> t1.id == t2.id }
        .map { it.createdAt }
        .distinctUntilChanged { d1, d2 -> d1.isToday(d2.time) }
        .map { it.formatForFeedToolbar(app) }

    init {
        autoDispose {
            // distinctUntilChanged keeps re-emitted equal filter selections from reloading the
            // feed. A new selection triggers a refresh.
            filterRepo.observeFeedFilterSelections()
                .distinctUntilChanged()
                .subscribe { dataSource.refresh() }
        }
        autoDispose {
            feedRepo.feedRefreshSubject.subscribe {
                dataSource.refresh()
            }
        }
    }

    fun refresh() {
        dataSource.refresh()
    }

    fun setTopItem(feedItem: IFeedItem) {
        topItemSubject.onNext(feedItem)
    }
}
