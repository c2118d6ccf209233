package com.ixtadex.mobile.network.model.post

import com.squareup.moshi.Json

/**
 * These are only the actual types. If type si REDEEM_POINTS, check FeedItemTypeData for actual data
 */
enum class FeedItemType {
    /**
     * Wire names equal the constant names, so FeedItemTypeData can compare them against name.
     */
    @Json(name = "RECOGNITION")
    RECOGNITION,

    @Json(name = "SPECIAL_RECOGNITION")
    SPECIAL_RECOGNITION,

    @Json(name = "REDEEM_POINTS")
    REDEEM_POINTS,
}
