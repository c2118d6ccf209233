/*
 * Converts activity-feed GraphQL query results into the app's feed models. Each activity is mapped
 * from the first non-null fragment among behavior bonus, recognition and redemption. The toModel
 * mappers build full FeedItems, while the toRollupsModel mappers keep only ids and dates as
 * FeedItemConfiguration entries. Pinned recognitions are turned into PinnedRecognitionModel first,
 * and that list is passed into the recognition mapper so each Recognition can find its pin
 * details. Ids pass through formatPostId and timestamps through toDate on the way.
 */
package com.ixtadex.mobile.network.model.company

import com.ixtadex.mobile.domain.model.post.FeedItemConfiguration
import com.ixtadex.mobile.network.model.bonus.BehaviorBonus
import com.ixtadex.mobile.network.model.bonus.BonusRedemption
import com.ixtadex.mobile.network.model.bonus.ClaimsRedemption
import com.ixtadex.mobile.network.model.common.Privacy
import com.ixtadex.mobile.network.model.post.Comment
import com.ixtadex.mobile.network.model.post.FeedItem
import com.ixtadex.mobile.network.model.post.PinnedRecognitionDetails
import com.ixtadex.mobile.network.model.post.PinnedRecognitionModel
import com.ixtadex.mobile.network.model.post.Recognition
import com.ixtadex.mobile.network.model.post.ReportingFlag
import com.ixtadex.mobile.network.model.reward.Reward
import com.ixtadex.mobile.network.model.reward.RewardRedemption
import com.ixtadex.mobile.network.util.toDate
import com.ixtadex.network.ActivityFeedQuery
import com.ixtadex.network.fragment.BehaviorBonusFragment
import com.ixtadex.network.fragment.RecognitionFragment
import com.ixtadex.network.fragment.RedemptionFragment
import java.util.Date

/**
 * JvmName gives each List.toModel overload its own JVM name, since the receivers erase to the same
 * List signature.
 */
@JvmName("toModelActivityFeedQueryActivity")
fun List<ActivityFeedQuery.Activity?>.toModel(pinnedRecognitions: List<PinnedRecognitionModel>, mapToLegacy: Boolean = true): List<FeedItem> {
    // Null entries and activities with no known fragment add nothing; a behavior bonus with three
    // activities adds three items when mapToLegacy is true.
    return flatMap { item -> item?.toModel(pinnedRecognitions, mapToLegacy) ?: emptyList() }
}

@JvmName("toRollupsModelActivityFeedQueryActivity")
fun List<ActivityFeedQuery.Activity?>.toRollupsModel(): List<FeedItemConfiguration> {
    // The fragments are checked in the order behavior, redemption, recognition, which differs from
    // the order used by Activity.toModel.
    return flatMap { item ->
        val behaviorFragment = item?.behaviorBonusFragment
        val redemptionFragment = item?.redemptionFragment
        val recognitionFragment = item?.recognitionFragment

        when {
            // A fragment with zero activities yields no configuration at all.
            behaviorFragment != null -> when {
                // A single activity is described by the fragment's own id and timestamp, not the
                // activity's.
                behaviorFragment.activities.size == 1 -> listOf(FeedItemConfiguration.Normal(behaviorFragment.id.formatPostId(), behaviorFragment.timestamp.toDate()))
                // The two lists are parallel: index i of the ids matches index i of the dates, so
                // two activities give two ids and two dates.
                behaviorFragment.activities.size > 1 -> listOf(FeedItemConfiguration.Rollup(behaviorFragment.activities.map { a -> a.id.formatPostId() }, behaviorFragment.activities.map { a -> a.timestamp.toDate() }))
                else -> emptyList()
            }
            redemptionFragment != null -> when {
                redemptionFragment.activities.size == 1 -> listOf(FeedItemConfiguration.Normal(redemptionFragment.id.formatPostId(), redemptionFragment.timestamp.toDate()))
                redemptionFragment.activities.size > 1 -> listOf(FeedItemConfiguration.Rollup(redemptionFragment.activities.map { a -> a.id.formatPostId() }, redemptionFragment.activities.map { a -> a.timestamp.toDate() }))
                else -> emptyList()
            }
            recognitionFragment != null -> listOf(FeedItemConfiguration.Normal(recognitionFragment.id.formatPostId(), recognitionFragment.timestamp.toDate()))
            else -> emptyList()
        }
    }

}

/**
 * Recognition ids and dates are already mapped, so they are used as they stand.
 */
fun List<Recognition>.toRollupsModel(): List<FeedItemConfiguration> {
    return this.map { item ->
       FeedItemConfiguration.Normal(postId = item.id, creationDate = item.createdAt)
    }
}

@JvmName("toModelActivityFeedQueryPinnedRecognition")
fun List<ActivityFeedQuery.PinnedRecognition?>?.toModel(): List<PinnedRecognitionModel> {
    // A null list or a null entry yields nothing; every other pin yields exactly one model.
    return this?.flatMap {  pin ->
        pin?.let {
            val pinMessage =  it.pinMessage
            val pinnedAt = it.pinDate

            // The recognition id is stored raw; the "post_" prefix is only dropped when it is
            // matched against a recognition.
            val recognitionId = it.activity.recognitionFragment.id

            listOf(PinnedRecognitionModel(
                recognitionId = recognitionId,
                pinMessage = pinMessage,
                pinDate = pinnedAt
            ))
        } ?: listOf()
    } ?: listOf()
}

/**
 * Builds full Recognition objects for the pinned entries, each looking up its own pin details in
 * the given list.
 */
fun List<ActivityFeedQuery.PinnedRecognition?>?.toPostsModel(pinnedRecognitions: List<PinnedRecognitionModel>): List<Recognition> {
    return this?.flatMap { pinned ->
        pinned?.let {
            listOf(it.activity.recognitionFragment.toModel(pinnedRecognitions))
        } ?: listOf()
    } ?: listOf()
}

fun ActivityFeedQuery.Activity.toModel(pinnedRecognitions: List<PinnedRecognitionModel>, mapToLegacy: Boolean = true): List<FeedItem> {
    val behaviorFragment = this.behaviorBonusFragment
    val recognitionFragment = this.recognitionFragment
    val redemptionFragment = this.redemptionFragment

    return when {
        // A behavior bonus can expand into several items, while a recognition always gives exactly
        // one.
        behaviorFragment != null -> behaviorFragment.toModel(mapToLegacy)
        recognitionFragment != null -> listOf(recognitionFragment.toModel(pinnedRecognitions))
        redemptionFragment != null -> redemptionFragment.toModel()
        else -> listOf()
    }
}

/**
 * One RewardRedemption per activity; the fragment's own id is not used.
 */
private fun RedemptionFragment.toModel(): List<RewardRedemption> {

    return this.activities.map { activity ->
        RewardRedemption(
            id = activity.id.formatPostId(),
            createdAt = activity.timestamp.toDate(),
            points = activity.points,
            senderId = activity.redeemedBy.legacyUserFragment.id,
            privacyFromApi = if (activity.isPrivate) Privacy.PRIVATE else Privacy.PUBLIC,
            hidden = false,
            item = activity.item.toModel(if (activity.isPrivate) Privacy.PRIVATE else Privacy.PUBLIC),
        )

    }
}

/**
 * Only id, name, image, privacy and pooling come from the query item; the image fills four slots,
 * the other arguments are fixed values, and the last Date is the time of mapping.
 */
private fun RedemptionFragment.Item.toModel(privacy: Privacy): Reward {
    return Reward(
        this.id.formatPostId(),
        this.name,
        this.image,
        this.image,
        this.image,
        this.image,
        "",
        0L,
        false,
        privacy,
        null,
        null,
        null,
        false,
        null,
        this.pooling,
        emptyList(),
        null,
        0L,
        0L,
        null,
        null,
        null,
        Date()
    )
}

private fun RecognitionFragment.toModel(pinnedRecognitions: List<PinnedRecognitionModel>): Recognition {
    val id = this.id.formatPostId()
    val createdAt = this.timestamp.toDate()
    val type = this.type
    val senderEmployeeId = this.sender.legacyUserFragment.id
    val privacy = if (this.isPrivate) Privacy.PRIVATE else Privacy.PUBLIC
    val comments = this.comments.toModel()
    val favorites = this.highFives.toModel()
    val recipients = this.recipients.toModel()
    val flags = this.flaggedBy.toModel()
    // Mapped recognitions are never hidden.
    val restriction = false
    val coreValue = this.coreValue.toModel()
    val skills = this.skills.toModel()
    val points = this.points
    val message = this.message
    val isPinned = this.isPinned
    // Both sides are normalised, so a stored "post_42" matches a fragment id "42"; the first match
    // wins and no match leaves the details null.
    val pinnedRecognitionDetails = pinnedRecognitions.firstOrNull { model -> model.recognitionId.formatPostId() == this.id.formatPostId() }?.toModel()
    val tokenType: String? = this.tokenTypeName

    return Recognition(
        id = id,
        createdAt = createdAt,
        type = type,
        senderId = senderEmployeeId,
        privacyFromApi = privacy,
        comments = comments,
        highFives = favorites,
        recipients = recipients,
        flags = flags,
        hidden = restriction,
        coreValue = coreValue,
        skills = skills,
        points = points,
        message = message,
        isPinned = isPinned,
        pinnedRecognitionDetails = pinnedRecognitionDetails,
        tokenTypeName = tokenType,
    )
}

/**
 * The pin date is converted here with toDate, not when the pin model is built.
 */
private fun PinnedRecognitionModel.toModel(): PinnedRecognitionDetails {
    return PinnedRecognitionDetails(
        recognitionId = this.recognitionId,
        pinMessage = this.pinMessage,
        pinDate = this.pinDate.toDate()
    )
}

@JvmName("toModelRecognitionFragmentComment")
private fun List<RecognitionFragment.Comment>.toModel() = this.map { comment ->
    Comment(
        id = comment.id,
        createdAt = comment.timestamp.toDate(),
        creatorId = comment.from.legacyUserFragment.id,
        message = comment.message
    )
}

/**
 * A recipient without a user becomes an empty string, so the list keeps one entry per recipient.
 */
@JvmName("toModelRecognitionFragmentRecipient")
private fun List<RecognitionFragment.Recipient>.toModel() = this.map { recipient ->
    recipient.legacyUserFragment.user?.id ?: ""
}.toMutableList()

/**
 * Each string becomes a flag whose id and reason are both that string, null becoming empty;
 * flaggedAt is the time of mapping and flaggedBy is left empty.
 */
private fun List<String?>?.toModel(): MutableList<ReportingFlag> = (this?.map { reason ->
    ReportingFlag(
        id = reason.orEmpty(),
        flaggedAt = Date(),
        flaggedBy = "",
        flagReason = reason.orEmpty()
    )
} ?: listOf()).toMutableList()

@JvmName("toModelRecognitionFragmentSkill")
private fun List<RecognitionFragment.Skill>?.toModel() = this?.map { skill ->
    Skill(
        _id = skill.id,
        name = skill.name
    )
} ?: listOf()

/**
 * A missing core value stays null; the description is always blank.
 */
private fun RecognitionFragment.CoreValue?.toModel() = this?.let { coreValue ->
    CoreValue(
        idFromApi = coreValue.id,
        nameFromApi = coreValue.name,
        descriptionFromApi = ""
    )
}

@JvmName("toModelRecognitionFragmentHighFife")
private fun List<RecognitionFragment.HighFife>.toModel() = this.map { highFive ->
    highFive.legacyUserFragment.user?.id ?: ""
}.toMutableList()

/**
 * With mapToLegacy true each activity becomes its own BonusRedemption; otherwise all of them are
 * wrapped in one ClaimsRedemption.
 */
private fun BehaviorBonusFragment.toModel(mapToLegacy: Boolean = true): List<FeedItem> {
    val activities = this.activities.map { activity ->
        BonusRedemption(
            id = activity.id.formatPostId(),
            createdAt = activity.timestamp.toDate(),
            points = activity.item.points,
            senderId = activity.earnedBy.legacyUserFragment.id,
            privacyFromApi = if (activity.isPrivate) Privacy.PRIVATE else Privacy.PUBLIC,
            comments = listOf(),
            highFives = activity.highFives.toModelBehaviorBonusFragment(),
            hidden = false,
            selfReportingComment = null,
            item = activity.item.toModel(if (activity.isPrivate) Privacy.PRIVATE else Privacy.PUBLIC, activity.timestamp.toDate())
        )
    }

    return if (mapToLegacy) {
       activities
    } else {
        // The wrapper uses the fragment's id without formatPostId and the fragment's timestamp,
        // not those of its activities.
        listOf(ClaimsRedemption(
            id = this.id,
            claims = activities,
            createdAt = this.timestamp.toDate()
        ))
    }
}

/**
 * createdAt fills both date arguments of BehaviorBonus, and null points become 0L.
 */
private fun BehaviorBonusFragment.Item.toModel(
    privacyFromApi: Privacy,
    createdAt: Date
): BehaviorBonus {
    return BehaviorBonus(
        this.id.formatPostId(),
        createdAt,
        this.name,
        this.image,
        this.image,
        this.image,
        this.image,
        "",
        this.points?.toLong() ?: 0L,
        false,
        false,
        null,
        privacyFromApi,
        false,
        null,
        null,
        emptyList(),
        createdAt
    )
}

@JvmName("toModelBehaviorBonusFragmentHighFife")
private fun List<BehaviorBonusFragment.HighFife>.toModelBehaviorBonusFragment() = this.map { highFive ->
    highFive.legacyUserFragment.id
}.toMutableList()

private fun String.formatPostId(): String {
    // removePrefix only strips a leading "post_": "post_42" becomes "42", while "a_post_1" passes
    // the contains check but comes back unchanged.
    return if (this.contains("post_")) {
        this.removePrefix("post_")
    } else this
}
