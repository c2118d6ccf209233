/*
 * Feed response model with a generated adapter: posts may contain null entries, and the other
 * lists and rollup_older_than may be null.
 */
package com.ixtadex.mobile.network.model.post

import com.ixtadex.mobile.domain.model.post.FeedItemConfiguration
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Feed(
    val posts: List<FeedItem?>,
    val rollups: List<FeedItemConfiguration>?,
    val pinnedRecognitions: List<PinnedRecognitionModel>?,
    @Json(name = "rollup_older_than")
    val rollupOlderThan: String?
)
