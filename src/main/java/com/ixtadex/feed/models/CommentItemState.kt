/*
 * One comment row, with a display timestamp derived from the send time.
 */
package com.ixtadex.feed.models

import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.asUiString
import com.ixtadex.common_ui.util.formatted
import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.model.user.IUser
import java.util.Date
import java.util.UUID

private const val FEED_DATE_PATTERN = "h:mm a | MMM d"

data class CommentItemState(
        override val id: String = UUID.randomUUID().toString(),
        val sender: IUser,
        val timeSent: Date,
        val comment: UiString) : Identifiable {
    /**
     * Declared in the body, so it is left out of equals and hashCode, and copy recomputes it from
     * timeSent.
     */
    val timestamp = asUiString(timeSent.formatted(FEED_DATE_PATTERN))
}
