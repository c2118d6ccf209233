/*
 * Wraps the list of bonus categories found under the key behavior_bonus_categories.
 */
package com.ixtadex.mobile.network.model.bonus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BonusCategoryResponse(
    @Json(name = "behavior_bonus_categories") val categories: List<BonusCategory>
)
