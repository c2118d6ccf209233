/*
 * Request body for submitting a reward item; the Json annotations set the wire keys, and the three
 * trailing optional fields default to null when left out.
 */
package com.ixtadex.mobile.network.model.reward

import com.ixtadex.mobile.network.model.common.Privacy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RewardItemSubmission(
    @Json(name = "item_id")
    val id: String,
    @Json(name = "privacy")
    val privacy: Privacy,
    val contribution: Long? = null,
    @Json(name = "address")
    val addressSubmission: RewardSubmissionAddress? = null,
    @Json(name = "variant_id")
    val variantId: String? = null
)
