/*
 * Moshi model of a paged celebrations reply. It holds the "users" array and the "meta" object, and
 * gives them to the paging layer as items and pagination data through IPageKeyedResult.
 */
package com.ixtadex.mobile.network.model

import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import com.ixtadex.mobile.domain.paging.IPaginationData
import com.ixtadex.mobile.network.model.common.RequestMetaData
import com.ixtadex.mobile.network.model.user.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CelebrationsResponse(
    @Json(name = "users") val users: List<User>,
    @Json(name = "meta") val metaData: RequestMetaData
): IPageKeyedResult<User> {
    override val items: List<User>
        get() = users
    override val paginationData: IPaginationData
        get() = metaData.pagination
}
