/*
 * Pages directory users for the signed-in viewer, with the name filter stored alongside the other
 * directory filter selections. searchFor updates the filters and calls refresh, which clears the
 * cache of loaded users, resets the inner fetcher's page counter and invalidates the current
 * paging source. Each load asks the fetcher for its next page and records the returned users by
 * id. asLoadResult builds the next key from that cache, so it relies on loadResult's success
 * handler having run first for the same response.
 */
package com.ixtadex.mobile.data.datasource

import androidx.paging.PagingSource
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.paging.PageFetcher
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.user.DirectoryFilterSelections
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.paging.ISearchDataSource
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicReference
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UserPagedSearchDataSource(pageSize: Int) : SimpleDataSource<String, IUser, List<IUser>>(pageSize),
    ISearchDataSource<IUser>, KoinComponent {
    private val authManager by inject<AuthManager>()
    private val userManager by inject<IUserManager>()

    /**
     * Ordered by first insertion: a repeated id replaces the stored user but keeps its original
     * position.
     */
    private val loadedItems = LinkedHashMap<String, IUser>()
    private val fetcher = UserPageFetcher()
    private val filters = AtomicReference<DirectoryFilterSelections>(DirectoryFilterSelections.createEmpty())


    override fun loadResult(params: PagingSource.LoadParams<String>, isInitialRequest: Boolean): Single<List<IUser>> {
        if (isInitialRequest) {
            loadedItems.clear()
            fetcher.reset()
        }
        return fetcher.fetchMore(params.loadSize)
            .doOnSuccess { list -> list.forEach { user -> loadedItems[user.id] = user } }
    }

    override fun asLoadResult(response: List<IUser>): PagingSource.LoadResult<String, IUser> {
        return PagingSource.LoadResult.Page(
            response,
            null,
            when {
                // The key is the id of the last cached user, e.g. after pages [a, b] and [c, d] it
                // is d; once a page comes back empty, hasMore is false and a null key ends paging.
                fetcher.hasMore() -> loadedItems.toList().lastOrNull()?.second?.id
                else -> null
            }

        )
    }

    override fun searchFor(term: String?) {
        // A blank term becomes null, so the name filter is cleared instead of being set to
        // whitespace.
        val searchTerm: String? = if (term.isNullOrBlank())
            null
        else
            term
        val updatedFilters = filters.get().copy(nameFilter = searchTerm)
        filters.set(updatedFilters)
        refresh()
    }

    override fun refresh() {
        loadedItems.clear()
        fetcher.reset()
        currentSource?.invalidate()
    }

    inner class UserPageFetcher : PageFetcher<IUser> {
        var pageToFetch = 1
        var hasMore = true

        override fun hasMore() = hasMore

        override fun reset() {
            pageToFetch = 1
            hasMore = true
        }

        override fun fetchMore(pageSize: Int): Single<List<IUser>> {
            val viewerId = authManager.viewerId
            return if (viewerId != null) {
                userManager.fetchUsersByPage(pageToFetch, pageSize, viewerId, filters.get())
                    .doOnSuccess {
                        // These run only on success, so a failed request leaves pageToFetch
                        // unchanged and the same page is asked for again.
                        pageToFetch += 1
                        // An empty page is the only end signal, so paging stops one request after
                        // the last non-empty page.
                        hasMore = it.users.isNotEmpty()
                    }
                    .map { result -> result.users }
            } else {
                // With no viewer id, no request is made and neither pageToFetch nor hasMore
                // changes.
                Single.just(emptyList())
            }
        }

    }
}
