package com.ixtadex.mobile.network.model.post

import com.ixtadex.mobile.domain.model.post.moveViewerToFirst

/**
 * This returns nothing, so any reordering applies to this recognition's recipients list itself.
 */
fun Recognition.sortRecipients(viewerId: String) {
    moveViewerToFirst(this.recipients, viewerId)
}
