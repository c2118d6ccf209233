/*
 * Supplies page-keyed people search results to the paging base class, with the term set through
 * searchFor. Each new term triggers refresh(). A null or blank term yields an empty page without a
 * call to the user manager; other terms are searched within managerIds.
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

internal class PeopleSearchDataSource(
    pageSize: Int = 20,
    val managerIds: List<String> = emptyList()
) : SimplePageKeyedDataSource<IUser>(pageSize), ISearchDataSource<IUser>, KoinComponent {

    private val userManager : IUserManager by inject()

    private var searchTerm: String? = null
        set(value) {
            field = value
            refresh()
        }

    override fun searchFor(term: String?) {
        searchTerm = term
        refresh()
    }

    /**
     * A term such as "  " returns an empty result at once, and the isNullOrBlank check also rules
     * out null for the !! below.
     */
    override fun loadPage(page: Int, pageSize: Int): Single<IPageKeyedResult<IUser>> =
        if (searchTerm.isNullOrBlank()) Single.just(PageKeyedResult.createEmpty())
        else userManager.searchForPeople(searchTerm!!, page, pageSize, managerIds)
}
