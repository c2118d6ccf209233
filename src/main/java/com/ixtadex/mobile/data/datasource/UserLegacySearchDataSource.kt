/*
 * Searches people through the legacy user manager call as an item-keyed paged source. searchFor
 * stores the term atomically and calls refresh, after which loadFirst reads that term and returns
 * the whole result at once, while loadAfter always yields an empty list.
 */
package com.ixtadex.mobile.data.datasource

import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.paging.ISearchDataSource
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicReference
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

const val DEFAULT_PAGE_SIZE = 50

class UserLegacySearchDataSource(pageSize: Int = DEFAULT_PAGE_SIZE)
    : SimpleItemKeyedDataSource<String, IUser>(pageSize), ISearchDataSource<IUser>, KoinComponent {
    private val userManager by inject<IUserManager>()

    private val searchTerm = AtomicReference<String>()

    override fun searchFor(term: String?) {
        searchTerm.set(term)
        refresh()
    }

    // Legacy search returns everything in the first load, so there are no further pages to key.
    override fun extractKey(item: IUser): String {
        return ""
    }

    override fun loadAfter(key: String, pageSize: Int): Single<List<IUser>> {
        return Single.just(emptyList())
    }

    override fun loadFirst(pageSize: Int): Single<List<IUser>> {
        // A null or blank term skips the user manager and returns an empty list, so clearing the
        // search shows no results.
        return searchTerm.get()
            ?.takeIf(String::isNotBlank)
            ?.let(userManager::searchForLegacyPeople)
            ?: Single.just(emptyList())
    }
}
