/*
 * Turns one IFeedback into the display data for a list row, as seen by a given viewer member id.
 * create resolves the requester, builds an HTML title with getFeedbackTitle and parses it, then
 * fills the date, button text, button color, status line and face pile from the extension helpers
 * below. The status line joins an optional due-date warning and an optional responder summary with
 * bullets. hasDueDateStatus decides the due-date text, the clock icon and the red status color
 * together, so these three stay in step. The viewer role checks are plain id comparisons against
 * the item's requester, subject and providers.
 */
package com.ixtadex.feedback

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.model.feedback.IFeedback
import com.ixtadex.mobile.domain.model.feedback.TemplateType
import com.ixtadex.mobile.domain.model.feedback.providerMemberIds
import com.ixtadex.mobile.domain.model.feedback.isComplete
import com.ixtadex.mobile.domain.model.user.IUser
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.annotation.ColorInt
import com.ixtadex.common_ui.util.formatted
import com.ixtadex.common_ui.util.getCustomTermString
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.mobile.domain.model.feedback.allAreWaiting
import com.ixtadex.mobile.domain.model.feedback.isRequestOrRequestAboutOthers
import com.ixtadex.mobile.domain.model.feedback.hasProvider
import com.ixtadex.mobile.domain.model.feedback.hasResponseFrom
import com.ixtadex.mobile.domain.model.feedback.isInProgressFor
import com.ixtadex.mobile.domain.model.feedback.isMissingSomeResponses
import com.ixtadex.mobile.domain.model.feedback.needsRespond
import com.ixtadex.mobile.domain.model.feedback.numDeclined
import com.ixtadex.mobile.domain.model.feedback.numExpired
import com.ixtadex.mobile.domain.model.feedback.numProviders
import com.ixtadex.mobile.domain.model.feedback.numResponded
import com.ixtadex.mobile.domain.model.feedback.numWaiting
import com.ixtadex.mobile.domain.util.daysFromNow
import com.ixtadex.mobile.domain.util.hasAny
import com.ixtadex.ui_feedback.R

data class FeedbackItemViewData(
        val item: IFeedback,
        val requester: IUser,
        val titleText: Spanned,
        val dateText: String,
        val actionButtonText: String?,
        val buttonColor: Int?,
        val statusViewData: FeedbackStatusViewData?,
        val facePileIds: List<String>?,
        val hasUnreadIcon: Boolean
) : Identifiable {
    /**
     * The row's identity is the feedback id, so two rows for the same item share an id even if
     * their texts differ.
     */
    override val id get() = item.id

    companion object {
        fun create(
                item: IFeedback,
                context: Context,
                userManager: IUserManager,
                viewerMemberId: String,
                customTerms: ITerminologyManager
        ): FeedbackItemViewData {
            // error throws IllegalStateException, so a missing requester fails the whole row,
            // while getFeedbackTitle falls back to the anonymous user instead.
            val requester =
                    userManager.getUserById(item.requesterHgId) ?: error("Requester not found!")
            val htmlTitle = item.getFeedbackTitle(context, viewerMemberId, userManager, customTerms)
            // The title resources may carry markup, which is parsed into a Spanned here.
            val title = HtmlCompat.fromHtml(htmlTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val dateText = item.getDateText(context, item.type)
            val actionButtonText = item.getActionButtonText(context, viewerMemberId)
            val buttonColor = item.getButtonColor(context, viewerMemberId)
            val statusViewData = item.getStatusViewData(context, viewerMemberId, userManager)
            // Example: someone else asked for feedback about the viewer and it is not complete, so
            // the icon shows even without unread info.
            val hasUnreadIcon = item.hasUnreadInfo ||
                    (item.viewerIsSubject(viewerMemberId) && !item.viewerIsRequester(viewerMemberId) && !item.isComplete)
            // This when has no else, so every TemplateType needs a branch here. Requesters see
            // their providers, a provider of given feedback sees the subject, and everyone else
            // gets no face pile.
            val facePileIds = when (item.type) {
                TemplateType.REQUEST_ABOUT_OTHERS, TemplateType.REQUEST -> if (item.viewerIsRequester(viewerMemberId)) item.providerMemberIds else null
                TemplateType.GIVE_FEEDBACK -> if (item.viewerIsProvider(viewerMemberId)) listOf(item.subjectHgId) else null
            }

            return FeedbackItemViewData(
                    item = item,
                    requester = requester,
                    titleText = title,
                    dateText = dateText,
                    actionButtonText = actionButtonText,
                    buttonColor = buttonColor,
                    statusViewData = statusViewData,
                    facePileIds = facePileIds,
                    hasUnreadIcon = hasUnreadIcon
            )
        }
    }
}

const val BULLET_POINT = "●"

/**
 * Picks a title resource by type and by whether the viewer is the requester or provider, passing
 * the custom feedback term with its default. Unknown users become the anonymous user, and the
 * viewer's own role is shown as the "you" string.
 */
internal fun IFeedback.getFeedbackTitle(
    context: Context,
    viewerId: String?,
    userManager: IUserManager,
    customTerms: ITerminologyManager,
): String {
    val requester = userManager.getUserById(requesterHgId)
        ?: IUser.ANONYMOUS_USER
    val subject = userManager.getUserById(subjectHgId)
        ?: IUser.ANONYMOUS_USER

    val requesterString =
        if (viewerIsRequester(viewerId)) context.getString(R.string.you) else requester.name
    val subjectString =
        if (viewerIsSubject(viewerId)) context.getString(R.string.you) else subject.name

    return when (type) {
        TemplateType.REQUEST -> {
            if (viewerIsRequester(viewerId)) {
                context.getCustomTermString(R.string.feedback_title_you_requested_from,
                    customTerms.feedback, R.string.feedback)
            } else {
                context.getCustomTermString(R.string.feedback_title_requested,
                    customTerms.feedback, R.string.feedback, requesterString)
            }
        }
        TemplateType.REQUEST_ABOUT_OTHERS -> {
            if (viewerIsRequester(viewerId)) {
                context.getCustomTermString(
                    R.string.feedback_title_you_requested_about_other,
                    customTerms.feedback,
                    R.string.feedback,
                    subjectString
                )
            } else {
                context.getCustomTermString(
                    R.string.feedback_title_requested_about_other,
                    customTerms.feedback,
                    R.string.feedback,
                    requesterString,
                    subjectString
                )
            }
        }
        TemplateType.GIVE_FEEDBACK -> {
            if (viewerIsProvider(viewerId)) {
                context.getCustomTermString(
                    R.string.feedback_title_you_gave_feecback_to,
                    customTerms.feedback,
                    R.string.feedback
                )
            } else {
                // Only the first participation entry is taken as the giver.
                val providerId = participation.firstOrNull()?.memberId
                val provider = providerId?.let { userManager.getUserById(it) }
                // fall back to "anonymous" when the provider is unknown
                val providerString = provider?.firstName ?: context.getString(R.string.anonymous)
                context.getCustomTermString(
                    R.string.feedback_title_give_you_feedback,
                    customTerms.feedback,
                    R.string.feedback,
                    providerString
                )
            }
        }
        else -> "" // unknown type
    }
}

@ColorInt
internal fun IFeedback.getButtonColor(context: Context, viewerMemberId: String): Int? {
    // only color button while in progress for the viewer
    return when {
        isInProgressFor(viewerMemberId) -> context.getResColor(R.color.Robot)
        else -> null
    }
}

/**
 * Order matters: a complete item has no button even if a response is still needed, and needing a
 * response wins over being in progress.
 */
internal fun IFeedback.getActionButtonText(context: Context, viewerMemberId: String): String? {
    return when {
        isComplete -> null
        needsRespond(viewerMemberId) -> context.getString(R.string.respond)
        isInProgressFor(viewerMemberId) -> context.getString(R.string.in_progress)
        else -> context.getString(R.string.view)
    }
}

internal fun IFeedback.getDateText(context: Context, type: TemplateType): String {
    // dueDate is preferred over createdAt; request types wrap the result in the due-date string
    // even when createdAt was used.
    val dateAsString = (dueDate ?: createdAt).formatted("MMM dd, yyyy")
    return if (type.isRequestOrRequestAboutOthers()) {
        context.getString(R.string.due_date, dateAsString)
    } else {
        dateAsString
    }
}

internal fun IFeedback.getStatusViewData(
    context: Context,
    viewerMemberId: String,
    userManager: IUserManager,
): FeedbackStatusViewData? {
    val dueDateText = getDueDateText(context)
    val responderText = getResponderText(context, userManager, viewerMemberId)

    // With neither a due-date text nor a responder text there is no status row.
    if (!hasAny(dueDateText, responderText)) return null

    val statusColor = getStatusColor(context)
    val text = SpannableStringBuilder().apply {
        // The due-date text comes first. The bullet before responderText is added only when a
        // due-date text precedes it.
        if (dueDateText != null) append(dueDateText)
        if (responderText != null) {
            if (dueDateText != null) append(" $BULLET_POINT ")
            append(responderText)
        }
    }.run { SpannedString(this) as Spanned }

    return FeedbackStatusViewData(getStatusIcon(), statusColor, text)
}

/**
 * True only for request types that are still missing responses and are not complete.
 */
private val IFeedback.hasDueDateStatus
    get() = type.isRequestOrRequestAboutOthers()
            && isMissingSomeResponses
            && !isComplete

private fun IFeedback.getDueDateText(context: Context): String? {
    if (!hasDueDateStatus) return null

    // Example: -2 days gives overdue, 0 today, 1 tomorrow, 2 or 3 the day count, 4 or more null;
    // no due date also gives null.
    return dueDate?.let { due -> due.daysFromNow()
            .let { days ->
                when {
                    days < 0 -> context.getString(R.string.overdue)
                    days == 0 -> context.getString(R.string.due_today)
                    days == 1 -> context.getString(R.string.due_tomorrow)
                    days <= 3 -> context.getString(R.string.days_until_due, days)
                    else -> null
                }
            }
        }
}

/**
 * The first matching branch wins. Given feedback and all-waiting items get no text. A single
 * provider who responded is named, as "you" for the viewer. With several providers and any
 * responses, the requested and responded counts are shown. A completed item the viewer responded
 * to, when the viewer is not the requester, reads as the viewer's response. Otherwise each nonzero
 * count among responded, waiting, expired and declined adds a piece, so 0 responded, 1 waiting and
 * 1 expired give two pieces.
 */
private fun IFeedback.getResponderText(
    context: Context,
    userManager: IUserManager,
    viewerMemberId: String,
): String? {
    val pieces = mutableListOf<String>()

    if (type == TemplateType.GIVE_FEEDBACK || allAreWaiting) {
        // hides if just waiting on 1 or more responses
    } else if (numProviders == 1 && numResponded == 1) {
        // check if we have exactly 1 response
        val providerId = participation.firstOrNull()?.memberId
        val respondentName = when {
            providerId == null -> context.getString(R.string.anonymous)
            providerId == viewerMemberId -> context.getString(R.string.you)
            else -> userManager.getUserById(providerId)?.firstName
                ?: context.getString(R.string.anonymous)
        }
        val text = context.getString(R.string.person_responded, respondentName)
        pieces.add(text)
    } else if (numProviders > 1 && numResponded > 0) {
        // The counts are passed as strings into the same resources the single-response branch
        // fills with a name.
        val bulletWaiting = context.getString(R.string.person_requested, numProviders.toString())
        val bulletResponded = context.getString(
            R.string.person_responded,
            numResponded.toString()
        )
        pieces.add("$bulletWaiting • $bulletResponded")
    } else if (isComplete && hasResponseFrom(viewerMemberId) && !viewerIsRequester(viewerMemberId)) {
        val text = context.getString(R.string.person_responded, context.getString(R.string.you))
        pieces.add(text)
    } else {
        if (numResponded > 0) {
            val text = context.resources
                .getQuantityString(R.plurals.num_responses, numResponded, numResponded)
            pieces.add(text)
        }

        if (numWaiting > 0) {
            val text = context.getString(R.string.num_waiting, numWaiting)
            pieces.add(text)
        }

        if (numExpired > 0) {
            val text = context.getString(R.string.num_expired, numExpired)
            pieces.add(text)
        }

        if (numDeclined > 0) {
            val text = context.getString(R.string.num_declined, numDeclined)
            pieces.add(text)
        }
    }

    // With no pieces the join is empty and becomes null, so the caller can drop the status row.
    return pieces.joinToString(separator = " $BULLET_POINT ")
        .takeIf { it.isNotEmpty() }
}

/**
 * The clock icon takes precedence over the check icon; with neither condition there is no icon.
 */
private fun IFeedback.getStatusIcon(): Int? {
    return when {
        hasDueDateStatus -> R.drawable.icn_clock
        numResponded > 0 -> R.drawable.icn_check
        else -> null
    }
}

@ColorInt
private fun IFeedback.getStatusColor(context: Context): Int {
    return context.getResColor(when {
        hasDueDateStatus -> R.color.system_red
        else -> R.color.system_blue
    })
}

internal fun IFeedback.viewerIsRequester(viewerId: String?) = requesterHgId == viewerId
internal fun IFeedback.viewerIsSubject(viewerId: String?) = subjectHgId == viewerId
/**
 * A null viewer is never a provider, while the two checks above treat null as matching a null id.
 */
internal fun IFeedback.viewerIsProvider(viewerId: String?) = viewerId?.let { hasProvider(it) } == true
