/*
 * Builds the display model for one recognition card. The constructor takes the raw post, the
 * viewer id, observables for live counts and the callbacks. The body works out viewer-relative
 * flags, formatted timestamps, recipient text and media fields once, when the object is built.
 * Because this is a data class, equality and copy() use only the constructor parameters, and each
 * copy recomputes the derived values.
 */
package com.ixtadex.feed.models

import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.asLocalDate
import com.ixtadex.common_ui.util.asUiString
import com.ixtadex.common_ui.util.formatted
import com.ixtadex.feed.R
import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.model.post.MediaLink
import com.ixtadex.mobile.domain.model.user.IUser
import io.reactivex.rxjava3.core.Observable
import java.util.Date
import java.util.UUID

// Date formats for feed items and pinned feed items
private const val FEED_DATE_PATTERN = "h:mm a | MMM d"
private const val FEED_PINNED_DATE_PATTER = "MMM dd, yyyy"

/**
 * Immutable state model representing a single recognition post in the feed.
 * Contains all raw data and pre-calculated props needed to render the UI.
 */
data class RecognitionItemState(
    override val id: String = UUID.randomUUID().toString(),
    val viewerId: String = "",
    val timeSent: Date = Date(),
    val timePinned: Date? = null,
    val pinDescriptionText: UiString? = null,
    val sender: IUser = IUser.ANONYMOUS_USER,
    val recipients: List<IUser> = emptyList(),

    val pills: List<PillItem> = emptyList(),
    val descriptionText: UiString? = null,

    val media: MediaLink? = null,
    val isPinned: Boolean = false,
    private val isPrivate: Boolean = false,

    val shouldShowOptions: Boolean = true,
    val shouldShowFullDescription: Boolean = false,

    val commentsObservable: Observable<Int> = Observable.empty(),
    val highFivesObservable: Observable<Set<String>> = Observable.empty(),
    val pointsFlagObservable: Observable<Boolean> = Observable.just(true),

    val senderAction: (() -> Unit)? = null,
    val recipientsAction: (() -> Unit)? = null,
    val cardAction: (() -> Unit)? = null,
    val copyAction: (() -> Unit)? = null,
    val reportAction: (() -> Unit)? = null,
    val highFiveAction: (() -> Unit)? = null,
    val commentAction: (() -> Unit)? = null,
    val viewHighFivesAction: (() -> Unit)? = null
) : Identifiable {

    /**
     * The viewer counts as involved if they are the sender or match any recipient by id.
     */
    private val senderIsViewer: Boolean = sender.id == viewerId
    private val recipientIsViewer: Boolean = recipients.any { it.id == viewerId }

    private val viewerInvolvedInPost: Boolean = senderIsViewer || recipientIsViewer

    val recognitionLabel: UiString.StringResource = UiString.StringResource(R.string.recognized)

    /**
     * Formatted once from timeSent as hour, minutes and am/pm, then month and day.
     */
    val timestampText: UiString = timeSent.asLocalDate().formatted(FEED_DATE_PATTERN).asUiString()

    val pinTimestampText: UiString? = timePinned?.asLocalDate()?.formatted(FEED_PINNED_DATE_PATTER)?.asUiString()

    /**
     * A private post is shown as private only to viewers who are neither its sender nor one of its
     * recipients.
     */
    val showAsPrivate: Boolean = isPrivate && !viewerInvolvedInPost
    val showAsSingleRecipient = recipients.size == 1
    /**
     * This is false only when the viewer is the single recipient. For example, one recipient who
     * is the viewer gives false, while two recipients including the viewer gives true.
     */
    val canHighFive = recipients.size > 1 || !recipientIsViewer

    /**
     * For example, recipients A, B, C, D and E give "A, B and 3 more", and two recipients give "A,
     * B". An empty list takes the second branch and yields empty text.
     */
    val recipientText: UiString? = when {
        recipients.size == 1 -> recipients.first().name.asUiString()
        recipients.size <= 3 -> recipients.joinToString(", ") { it.name }.asUiString()
        recipients.size > 3 -> recipients.take(2).joinToString(", ") { it.name }.plus(" and ${recipients.size - 2} more").asUiString()
        else -> null
    }

    /**
     * The background is chosen at random when the object is built. Every copy() picks again, and
     * because it is not a constructor parameter, equals ignores it.
     */
    val headerBackground: Int = listOf(
        R.drawable.background_frame,
        R.drawable.background_frame_one,
        R.drawable.background_frame_two,
        R.drawable.background_frame_three,
        R.drawable.background_frame_four
    ).random()

    val readMoreText: UiString = UiString.StringResource(R.string.read_more)

    val mediaUrl: String? = media?.url
    /**
     * This is set only for Giphy media; any other media type, or no media, gives null.
     */
    val mediaFooterText: UiString? = (media as? MediaLink.Giphy)?.giphyBranding?.asUiString()
}
