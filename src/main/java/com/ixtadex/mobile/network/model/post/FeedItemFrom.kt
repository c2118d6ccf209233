/*
 * Feed item sender reference holding one required id, with a generated Moshi adapter.
 */
package com.ixtadex.mobile.network.model.post

import com.ixtadex.mobile.domain.model.post.IFeedItemFrom
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedItemFrom(
    override val id: String
) : IFeedItemFrom
