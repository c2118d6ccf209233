/*
 * Holds one page of rewards parsed from a response's "items" and "meta" keys and exposes it
 * through the paging interface, with the pagination data taken from the metadata.
 */
package com.ixtadex.mobile.network.model.reward

import com.ixtadex.mobile.domain.model.reward.IReward
import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import com.ixtadex.mobile.domain.paging.IPaginationData
import com.ixtadex.mobile.network.model.common.RequestMetaData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsResponse(
    @Json(name = "items")
    val rewards: List<Reward>,
    @Json(name = "meta")
    val metaData: RequestMetaData
): IPageKeyedResult<IReward> {
    override val items: List<Reward>
        get() = rewards
    override val paginationData: IPaginationData
        get() = metaData.pagination
}
