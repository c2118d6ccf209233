/*
 * Wraps the list of reward redemptions carried under JSON key "posts".
 */
package com.ixtadex.mobile.network.model.reward

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardRedemptionsResponse(
    val posts: List<RewardRedemption>
)
