/*
 * Connects the Api and FilterCache for filter data. Filter groups go from network to cache, and
 * observers read them from the cache, so they see new groups once fetchFilterGroups has saved
 * them. Feed and directory selections are only saved to and observed from the cache, while
 * remaining filters come straight from the Api.
 */
package com.ixtadex.mobile.data.repository

import com.ixtadex.mobile.cache.filter.FilterCache
import com.ixtadex.mobile.domain.model.filter.IFilterGroup
import com.ixtadex.mobile.domain.model.post.FeedFilterSelections
import com.ixtadex.mobile.domain.model.user.DirectoryFilterSelections
import com.ixtadex.mobile.network.Api

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

class FilterRepo(
    private val api: Api,
    private val filterCache: FilterCache,
) {
    /**
     * Completes after the fetched groups are saved; a network or save error fails the Completable.
     */
    fun fetchFilterGroups(): Completable {
        return api.getFilterGroups()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable(filterCache::saveFilterGroups)
    }

    fun observeFilterGroups(): Observable<List<IFilterGroup>> {
        return filterCache.observeAllFilterGroups()
            .subscribeOn(Schedulers.io())
    }

    fun observeFeedFilterSelections(): Observable<FeedFilterSelections> {
        // Logs the error and then passes it on to the subscriber unchanged.
        return filterCache.observeFeedFilterSelections()
            .doOnError { Timber.e(it, "Got an error while observing feed filters") }
            .subscribeOn(Schedulers.io())
    }

    fun saveSelectedFeedFilters(selections: FeedFilterSelections): Completable {
        // No scheduler is set here, so the save is subscribed on the caller's thread.
        return filterCache.saveFeedFilterSelections(selections)
    }

    fun observeDirectoryFilterSelections(): Observable<DirectoryFilterSelections> {
        return filterCache.observeDirectoryFilterSelections()
            .subscribeOn(Schedulers.io())
    }

    fun saveSelectedDirectoryFilters(selections: DirectoryFilterSelections): Completable {
        return filterCache.saveDirectoryFilterSelections(selections)
    }

    fun fetchRemainingFilters(selectedFilters: Iterable<String>): Single<List<String>> {
        return api.getRemainingFilters(selectedFilters)
            .subscribeOn(Schedulers.io())
            .map { it.groupIds }
    }
}
