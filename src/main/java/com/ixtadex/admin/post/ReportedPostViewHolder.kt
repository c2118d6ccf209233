/*
 * Combines the swipe and selection contracts for reported-post rows, with a mutable bound feed
 * item.
 */
package com.ixtadex.admin.post

import com.ixtadex.common_ui.common.SelectableViewHolder
import com.ixtadex.common_ui.common.SwipeViewHolder
import com.ixtadex.mobile.domain.model.post.IFeedItem

interface ReportedPostViewHolder : SwipeViewHolder, SelectableViewHolder<IFeedItem> {
    override var boundItem: IFeedItem?
}
