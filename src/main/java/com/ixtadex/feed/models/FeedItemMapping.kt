/*
 * Converts bonus redemptions, reward redemptions, recognitions and comments into UI state objects
 * for the feed. Each mapper resolves user ids through IUserManager and, when a lookup fails, uses
 * an empty name or the anonymous user instead of failing. Caller-supplied observables and click
 * callbacks pass through untouched. Recognition mapping builds its pills and its description with
 * the two helpers at the end.
 */
package com.ixtadex.feed.models

import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.asLocalDate
import com.ixtadex.common_ui.util.asUiString
import com.ixtadex.feed.R
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.interfaces.RichTextFormatter
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.model.post.IComment
import com.ixtadex.mobile.domain.model.post.IRecognition
import com.ixtadex.mobile.domain.model.post.isPrivate
import com.ixtadex.mobile.domain.model.reward.IRewardRedemption
import com.ixtadex.mobile.domain.model.user.IUser
import io.reactivex.rxjava3.core.Observable
import java.util.Date

// claim state mapping

fun IBonusRedemption.asClaimState(
    viewerId: String,
    userManager: IUserManager,
    highFivesObservable: Observable<Set<String>>,
    pointsFlagObservable: Observable<Boolean>,
    highFiveAction: (() -> Unit)? = null,
): ContentClaimState {
    // A null senderId or an unknown user gives an empty name, so the claim text still formats with
    // a blank sender.
    val senderName = senderId?.let { userManager.getUserById(it)?.name } ?: ""
    val bonusName = item?.name ?: ""

    return ContentClaimState(
        id = id,
        viewerId = viewerId,
        imageUrl = item?.imageSmallUrl,
        claimText = UiString.StringResource(R.string.user_claimed_bonus, senderName, bonusName),
        shouldShowAsPrivate = this.isPrivate,
        shouldShowPrimaryAction = true,
        enabledHighFive = senderId != viewerId && !this.isPrivate,
        highFivesObservable = highFivesObservable,
        pointsFlagObservable = pointsFlagObservable,
        primaryAction = highFiveAction,
    )
}

// A reward redemption shows as one row of a claims card: who redeemed which reward, with no high five.
fun IRewardRedemption.asClaimState(viewerId: String, userManager: IUserManager): ContentClaimState {
    val senderName = senderId?.let { userManager.getUserById(it)?.name } ?: ""
    return ContentClaimState(
        id = id,
        viewerId = viewerId,
        imageUrl = item?.imageSmallUrl,
        claimText = UiString.StringResource(R.string.user_redeemed_reward, senderName, item?.name ?: ""),
        shouldShowAsPrivate = this.isPrivate,
    )
}

fun IRecognition.asRecognitionState(
    viewerId: String,
    userManager: IUserManager,
    textFormatter: RichTextFormatter,
    commentsObservable: Observable<Int> = Observable.empty(),
    highFivesObservable: Observable<Set<String>> = Observable.empty(),
    pointsFlagObservable: Observable<Boolean> = Observable.just(true),
    includePinnedInfo: Boolean = true,
    includeOptionActions: Boolean = true,
    includeFullDescription: Boolean = false,
    senderAction: (() -> Unit)? = null,
    recipientsAction: (() -> Unit)? = null,
    cardAction: (() -> Unit)? = null,
    copyAction: (() -> Unit)? = null,
    reportAction: (() -> Unit)? = null,
    highFiveAction: (() -> Unit)? = null,
    commentAction: (() -> Unit)? = null,
    viewHighFivesAction: (() -> Unit)? = null,
): RecognitionItemState {

    // Falls back to the anonymous user when there is no senderId or the lookup returns null.
    val sender = senderId?.let { userManager.getUserById(it) } ?: IUser.ANONYMOUS_USER
    // The right-hand side reads the receiver's recipients ids. Ids the user manager cannot resolve
    // are dropped, so this list can be shorter than the id list.
    val recipients = recipients.mapNotNull { userManager.getUserById(it) }
    // Shown as pinned only when the flag is true, pin details exist and the caller asks for pin
    // info. A null flag counts as not pinned.
    val isPinned = isPinned == true && pinnedRecognitionDetails != null && includePinnedInfo

    return RecognitionItemState(
        id = id,
        viewerId = viewerId,
        timeSent = createdAt,
        timePinned = pinnedRecognitionDetails?.pinDate,
        pinDescriptionText = pinnedRecognitionDetails?.pinMessage?.let { it.asUiString() },
        sender = sender,
        recipients = recipients,
        pills = mapToRecognitionPills(this),
        descriptionText = mapToUiDescription(this, textFormatter),
        media = mediaLinks.firstOrNull(),
        isPinned = isPinned,
        isPrivate = this.isPrivate,
        shouldShowOptions = includeOptionActions,
        shouldShowFullDescription = includeFullDescription,
        commentsObservable = commentsObservable,
        highFivesObservable = highFivesObservable,
        pointsFlagObservable = pointsFlagObservable,
        senderAction = senderAction,
        recipientsAction = recipientsAction,
        cardAction = cardAction,
        copyAction = copyAction,
        reportAction = reportAction,
        highFiveAction = highFiveAction,
        commentAction = commentAction,
        viewHighFivesAction = viewHighFivesAction,
    )
}

// newest comments first
fun List<IComment>.mapCommentsToUiState(userManager: IUserManager): List<CommentItemState> {
    // Sorting runs after mapping, so a comment without createdAt gets the current time and sorts
    // at or near the top.
    return map { comment ->
        CommentItemState(
            id = comment.id,
            sender = userManager.getUserById(comment.creatorId.orEmpty()) ?: IUser.ANONYMOUS_USER,
            timeSent = comment.createdAt?.asLocalDate() ?: Date(),
            comment = comment.formattedMessage.toString().asUiString(),
        )
    }.sortedByDescending { it.timeSent }
}

// recognition state mapping

fun mapToRecognitionPills(item: IRecognition): List<PillItem> {
    // Mapping happens before take, so the first three skills in list order become pills and the
    // rest are ignored.
    val skills = item.skills.map { PillItem(R.drawable.ic_dimond, it.name.asUiString()) }.take(3)
    // A core value with a blank name yields no pill.
    val coreValue = item.coreValue?.takeIf { it.name.isNotBlank() }?.let {
        PillItem(R.drawable.ic_star_outline, it.name.asUiString())
    }

    // Adding the nullable core value makes a list of nullable pills, and filterNotNull removes the
    // missing one. For example, five skills and a core value give four pills, with the star last.
    return (skills + coreValue).filterNotNull()
}

fun mapToUiDescription(item: IRecognition, textFormatter: RichTextFormatter): UiString {
    // Every occurrence of each media link's URL is removed from the message. A URL that appears
    // twice loses both copies.
    val cleanedMessage = item.mediaLinks.fold(item.message) { acc, link -> acc.replace(link.url, "") }
    return UiString.RichTextResource(cleanedMessage.asUiString(), textFormatter)
}
