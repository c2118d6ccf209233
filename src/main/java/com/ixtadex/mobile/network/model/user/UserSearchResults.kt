/*
 * A Moshi-serializable page of users that exposes its users and the pagination from its request
 * metadata through the paged-result interface.
 */
package com.ixtadex.mobile.network.model.user

import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import com.ixtadex.mobile.domain.paging.IPaginationData
import com.ixtadex.mobile.network.model.common.RequestMetaData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSearchResults(
    val users: List<User>,
    val meta: RequestMetaData
): IPageKeyedResult<IUser> {
    override val items: List<IUser> get() = users
    /**
     * Pagination is read from the metadata on each access.
     */
    override val paginationData: IPaginationData get() = meta.pagination
}
