/*
 * Searches users page by page through the user manager, passing the two fill flags fixed at
 * construction to every request. The searchTerm setter calls refresh, so each searchFor call
 * restarts paging from the first page.
 */
package com.ixtadex.mobile.data.datasource

import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import com.ixtadex.mobile.domain.paging.ISearchDataSource
import com.ixtadex.mobile.domain.paging.PageKeyedResult
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UserSearchDataSource(pageSize: Int = 20, private val fillPmIds: Boolean = false, private val fillKazooSource: Boolean = false)
    : SimplePageKeyedDataSource<IUser>(pageSize), ISearchDataSource<IUser>, KoinComponent {
    private val userManager by inject<IUserManager>()
    private var searchTerm: String? = null
        set(value) {
            field = value
            refresh()
        }

    override fun searchFor(term: String?) {
        searchTerm = term
    }

    override fun loadPage(
        page: Int,
        pageSize: Int
    ): Single<IPageKeyedResult<IUser>> {
        // A null or blank term returns an empty page result without calling the user manager.
        return searchTerm?.takeIf(String::isNotBlank)
            ?.let { userManager.searchForUsers(it, page, pageSize, fillPmIds, fillKazooSource) }
            ?: Single.just(PageKeyedResult.createEmpty())
    }
}
