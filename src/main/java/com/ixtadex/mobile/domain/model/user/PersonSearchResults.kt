/*
 * One page-keyed result of users, pairing the returned items with their pagination data through
 * IPageKeyedResult.
 */
package com.ixtadex.mobile.domain.model.user

import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import com.ixtadex.mobile.domain.paging.IPaginationData

data class PersonSearchResults(
    override val items: List<IUser>,
    override val paginationData: IPaginationData,
) : IPageKeyedResult<IUser>
