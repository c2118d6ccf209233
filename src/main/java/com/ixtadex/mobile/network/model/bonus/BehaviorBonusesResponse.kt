/*
 * Holds one page of behavior bonuses decoded by a generated Moshi adapter from the
 * behavior_bonuses and meta keys, and exposes them through the paging interface with pagination
 * taken from the metadata.
 */
package com.ixtadex.mobile.network.model.bonus

import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus
import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import com.ixtadex.mobile.domain.paging.IPaginationData
import com.ixtadex.mobile.network.model.common.RequestMetaData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BehaviorBonusesResponse(
    @Json(name = "behavior_bonuses") val behaviorBonuses: List<BehaviorBonus>,
    @Json(name = "meta") val metaData: RequestMetaData
) : IPageKeyedResult<IBehaviorBonus> {
    override val items: List<IBehaviorBonus> get() = behaviorBonuses
    override val paginationData: IPaginationData get() = metaData.pagination
}
