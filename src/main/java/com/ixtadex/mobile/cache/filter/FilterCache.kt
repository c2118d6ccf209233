/*
 * Contract for a local store of filter groups and of the user's saved feed and directory filter
 * choices. Each save returns a Completable, and each observe method returns an Observable of
 * current cached state.
 */
package com.ixtadex.mobile.cache.filter

import com.ixtadex.mobile.domain.model.filter.IFilterGroup
import com.ixtadex.mobile.domain.model.post.FeedFilterSelections
import com.ixtadex.mobile.domain.model.user.DirectoryFilterSelections
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface FilterCache {
  fun saveFilterGroups(groups: Iterable<IFilterGroup>): Completable
  fun observeAllFilterGroups(): Observable<List<IFilterGroup>>
  fun saveFeedFilterSelections(value: FeedFilterSelections): Completable
  fun saveDirectoryFilterSelections(value: DirectoryFilterSelections): Completable
  fun observeFeedFilterSelections(): Observable<FeedFilterSelections>
  fun observeDirectoryFilterSelections(): Observable<DirectoryFilterSelections>
}
