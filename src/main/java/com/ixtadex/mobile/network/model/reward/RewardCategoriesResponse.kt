/*
 * Wraps the list of reward categories returned in one API response.
 */
package com.ixtadex.mobile.network.model.reward

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardCategoriesResponse(
    val categories: List<RewardCategory>
)
