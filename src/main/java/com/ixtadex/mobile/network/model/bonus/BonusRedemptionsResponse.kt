/*
 * Wraps the list of bonus redemptions carried under the posts key.
 */
package com.ixtadex.mobile.network.model.bonus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BonusRedemptionsResponse(val posts: List<BonusRedemption>)
