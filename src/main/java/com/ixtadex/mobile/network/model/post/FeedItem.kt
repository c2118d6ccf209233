/*
 * Network feed item contract over IFeedItem; senderIdCompat prefers the id of from and falls back
 * to senderId when from is null.
 */
package com.ixtadex.mobile.network.model.post

import com.ixtadex.mobile.domain.model.post.IFeedItem
import com.squareup.moshi.Json

interface FeedItem : IFeedItem {
    override val from: FeedItemFrom?
    override val comments: List<Comment>
    @Json(name = "high_five_ids")
    override val highFives: MutableList<String>?

    override val senderIdCompat: String?
        get() = this.from?.id ?: this.senderId
}
