/*
 * Defines a serializable feedback record, and extension members that derive counts and
 * viewer-relative states from its provider and participation lists. Most viewer checks go through
 * providerDataFor, which returns the first provider whose memberId matches. Participation is read
 * only by allMemberIds and getViewerSessionId, so a participant who is not a provider has no
 * response state here.
 */
package com.ixtadex.mobile.domain.model.feedback

import com.ixtadex.mobile.domain.interfaces.Identifiable
import java.io.Serializable
import java.util.Date

interface IFeedback : Identifiable, Serializable {
    override val id: String
    val canRemindProviders: Boolean
    val canRespond: Boolean
    val createdAt: Date
    val dueDate: Date?
    val hasUnreadInfo: Boolean
    val isLegacyFeedback: Boolean
    val participation: List<ParticipantData>
    val providers: List<ParticipantData>
    val requesterHgId: String
    val statusType: StatusType
    val subjectHgId: String
    val templateId: String
    val topicText: String
    val type: TemplateType
    fun copyAndMarkRead(): IFeedback
}

// ---------- Extension properties (computed, not serialized) ----------

val IFeedback.isComplete: Boolean get() = statusType == StatusType.COMPLETED
val IFeedback.numProviders: Int get() = providers.size
val IFeedback.isSingleProvider: Boolean get() = numProviders == 1
val IFeedback.isMultiProvider: Boolean get() = numProviders > 1
val IFeedback.requesterIsProvider: Boolean get() = providers.any { it.memberId == requesterHgId }
val IFeedback.requesterIsSubject: Boolean get() = requesterHgId == subjectHgId
val IFeedback.providerMemberIds: List<String> get() = providers.mapNotNull { it.memberId }
/**
 * Being a set, a requester who is also the subject or a participant appears once, and participants
 * with a null memberId are dropped.
 */
val IFeedback.allMemberIds: Set<String>
    get() = buildSet {
        add(subjectHgId)
        add(requesterHgId)
        addAll(participation.mapNotNull { it.memberId })
    }
/**
 * Expired providers are left out even when still flagged waiting, so this can be lower than the
 * number with isWaiting set.
 */
val IFeedback.numWaiting: Int get() = providers.count { it.isWaiting && !it.isExpired }
val IFeedback.numResponded: Int get() = providers.count { it.hasResponded }
val IFeedback.numExpired: Int get() = providers.count { it.isExpired }
val IFeedback.numDeclined: Int get() = providers.count { it.hasDeclined }
val IFeedback.hasNoResponses: Boolean get() = numResponded == 0
val IFeedback.hasSomeResponses: Boolean get() = providers.any { it.hasResponded }
/**
 * With no providers, all returns true, so this is true while hasSomeResponses is false.
 */
val IFeedback.hasAllResponses: Boolean get() = providers.all { it.hasResponded }
/**
 * The isNotEmpty guard stops an empty provider list from counting as all drafts.
 */
val IFeedback.hasAllInProgress: Boolean get() = providers.isNotEmpty() && providers.all { it.isDraft }
val IFeedback.allAreWaiting: Boolean get() = providers.all { it.isWaiting }
/**
 * Example: 3 providers with 2 responses gives true, and zero providers gives false.
 */
val IFeedback.isMissingSomeResponses: Boolean get() = numProviders != numResponded

fun IFeedback.providerDataFor(memberId: String): ParticipantData? = providers.find { it.memberId == memberId }
fun IFeedback.hasResponseFrom(memberId: String): Boolean = providerDataFor(memberId)?.hasResponded == true
fun IFeedback.hasProvider(memberId: String): Boolean = providerDataFor(memberId) != null
/**
 * A null viewer, or a viewer with no provider entry, yields false.
 */
fun IFeedback.isWaitingForViewerResponse(viewerMemberId: String?): Boolean =
    viewerMemberId?.let { providerDataFor(it)?.isWaiting } == true
fun IFeedback.viewerIsInProgress(viewerMemberId: String?): Boolean =
    viewerMemberId?.let { providerDataFor(it)?.isDraft } == true
fun IFeedback.viewerIsRequester(viewerMemberId: String): Boolean = viewerMemberId == requesterHgId
fun IFeedback.viewerIsSubject(viewerMemberId: String): Boolean = viewerMemberId == subjectHgId
fun IFeedback.getViewerSessionId(viewerMemberId: String): String? {
    return participation.find { it.memberId == viewerMemberId }?.sessionId
}

val IFeedback.canMarkAsComplete: Boolean get() = !isComplete && hasSomeResponses
/**
 * True only when the type check passes and the viewer is the requester but neither the subject nor
 * a provider.
 */
fun IFeedback.isInProgressFor(viewerId: String): Boolean =
    type.isRequestOrRequestAboutOthers() && !viewerIsSubject(viewerId) && !hasProvider(viewerId) && viewerIsRequester(viewerId)

/**
 * Because && binds tighter than ||, a viewer must respond either when canRespond holds and they
 * are not the requester, or when their own provider entry is waiting.
 */
fun IFeedback.needsRespond(viewerId: String?): Boolean =
    viewerId != null && (canRespond && !viewerIsRequester(viewerId) || isWaitingForViewerResponse(viewerId))

/**
 * Infer the feedback template type from the current feedback structure.
 *
 * Returns one of [TemplateType.REQUEST], [TemplateType.GIVE_FEEDBACK], or
 * [TemplateType.REQUEST_ABOUT_OTHERS] based on whether the requester is the subject
 * or a provider.
 */
fun IFeedback.inferType(): TemplateType = when {
    // The subject check runs first, so a requester who is both subject and provider gets REQUEST.
    requesterIsSubject -> TemplateType.REQUEST
    requesterIsProvider -> TemplateType.GIVE_FEEDBACK
    else -> TemplateType.REQUEST_ABOUT_OTHERS
}
