/*
 * Defines the sealed set of feed row states. Each state is Identifiable and reports whether it has
 * content: Blank always is empty, Recognition is empty with no state, and Claims is empty with no
 * claims.
 */
package com.ixtadex.feed.models

import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.domain.interfaces.Identifiable
import java.util.UUID

sealed interface FeedItemState : Identifiable {
    val isEmpty: Boolean

    data object Blank : FeedItemState {
        override val id: String = "null pointer item"
        override val isEmpty: Boolean = true
    }

    data class Recognition(
        override val id: String = UUID.randomUUID().toString(),
        val recognitionState: RecognitionItemState? = null,
    ) : FeedItemState {
        override val isEmpty: Boolean = recognitionState == null
    }

    data class Claims(
        override val id: String = UUID.randomUUID().toString(),
        val claims: List<ContentClaimState> = emptyList(),
        val actionText: UiString? = null,
        val primaryAction: (() -> Unit)? = null,
    ) : FeedItemState {
        override val isEmpty: Boolean = claims.isEmpty()
        val itemsToBeShown = 3
        /**
         * The action button shows only when there are more than three claims and action text is
         * set. Four claims with text give true, three give false.
         */
        val hasActionButton: Boolean = claims.size > itemsToBeShown && actionText != null
    }
}
