/*
 * Describes one reward variant received over the network, mapping snake_case JSON keys onto the
 * IRewardVariant properties through Moshi.
 */
package com.ixtadex.mobile.network.model.reward

import com.ixtadex.mobile.domain.model.reward.IRewardVariant
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * id and createdAt are non-null with no default, so parsing fails without them. Absent inventory
 * keys become 0, but an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class RewardVariant(

    override val id: String,

    @Json(name = "created_at")
    override val createdAt: Date,
    override val name: String?,
    @Json(name = "times_redeemed")
    override val timesRedeemed: Int?,
    @Json(name = "point_cost")
    override val pointCost: Long?,
    @Json(name = "original_inventory")
    override val originalInventory: Long? = 0L,
    @Json(name = "current_inventory")
    override val currentInventory: Long? = 0L

) : IRewardVariant
