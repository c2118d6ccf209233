/*
 * Converts GraphQL query results and generated enums from two network schemas into domain models,
 * and turns a few domain values back into network enums and update inputs. Edge mappers unwrap the
 * nullable node with `!!`, so an edge with no node throws, and paginated ones wrap the result in a
 * ConnectionEdge that carries the edge cursor on. Goal card mapping fans out: the goal mapper
 * calls the key result, category, aligned goal and enum mappers. Server enum mappers either throw
 * or fall back to a default on unlisted constants, depending on the mapper. The file keeps no
 * state between calls.
 */
package com.ixtadex.mobile.network.model.mapping

import com.ixtadex.mobile.domain.model.admin.AdminBonusRedemption
import com.ixtadex.mobile.domain.model.admin.AdminModerationCounts
import com.ixtadex.mobile.domain.model.admin.AdminRewardRedemption
import com.ixtadex.mobile.domain.model.admin.IAdminNote
import com.ixtadex.mobile.domain.model.award.IAward
import com.ixtadex.mobile.domain.model.award.IAwardStatus
import com.ixtadex.mobile.domain.model.award.INomination
import com.ixtadex.mobile.domain.model.goal.AlignedGoal
import com.ixtadex.mobile.domain.model.goal.Goal
import com.ixtadex.mobile.domain.model.goal.GoalCategory
import com.ixtadex.mobile.domain.model.goal.GoalStatus
import com.ixtadex.mobile.domain.model.goal.GoalType
import com.ixtadex.mobile.domain.model.goal.GoalsCapabilities
import com.ixtadex.mobile.domain.model.goal.IAlignedGoal
import com.ixtadex.mobile.domain.model.goal.IGoal
import com.ixtadex.mobile.domain.model.goal.IGoalCategory
import com.ixtadex.mobile.domain.model.goal.IKeyResult
import com.ixtadex.mobile.domain.model.goal.KeyResult
import com.ixtadex.mobile.domain.model.goal.MeasureType
import com.ixtadex.mobile.domain.model.goal.ProgressStatus
import com.ixtadex.mobile.domain.model.login.AccountStatus
import com.ixtadex.mobile.domain.model.post.IComment
import com.ixtadex.mobile.domain.model.reward.RewardRedemptionStatus
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.network.model.award.Award
import com.ixtadex.mobile.network.model.award.Nomination
import com.ixtadex.mobile.network.model.common.ConnectionEdge
import com.ixtadex.mobile.network.model.post.Comment
import com.ixtadex.mobile.network.model.user.toModel
import com.ixtadex.mobile.network.util.asApolloInput
import com.ixtadex.mobile.network.util.toDate
import com.ixtadex.network.AwardListQuery
import com.ixtadex.network.BonusRedemptionsQuery
import com.ixtadex.network.FetchMyNominationsQuery
import com.ixtadex.network.ModerationCountsQuery
import com.ixtadex.network.RewardRedemptionsQuery
import com.ixtadex.network.SearchElegibleNomineesQuery
import com.ixtadex.network.fragment.AdminNoteFragment
import com.ixtadex.network.type.yeiApi_AwardStatus
import com.ixtadex.network.type.yeiApi_RegisterAccountStatus
import com.ixtadex.networkapi.GetCategoriesQuery
import com.ixtadex.networkapi.GetGoalsCapabilitiesQuery
import com.ixtadex.networkapi.GetGoalsOfUserQuery
import com.ixtadex.networkapi.fragment.GoalCardFragment
import com.ixtadex.networkapi.fragment.GoalComments
import com.ixtadex.networkapi.type.GoalPrivacy
import com.ixtadex.networkapi.type.GoalRiskStatus
import com.ixtadex.networkapi.type.MeasurableResultType
import com.ixtadex.networkapi.type.UpdateMeasurableResultFromGoalInput

/**
 * Each listed registration result maps one to one by name. Any other constant throws
 * IllegalArgumentException instead of picking a default, so callers see a failure rather than a
 * guessed status.
 */
fun yeiApi_RegisterAccountStatus.toModel(): AccountStatus {
    return when (this) {
        yeiApi_RegisterAccountStatus.ALREADY_REGISTERED -> AccountStatus.ALREADY_REGISTERED
        yeiApi_RegisterAccountStatus.BAD_FORM_DATA -> AccountStatus.BAD_FORM_DATA
        yeiApi_RegisterAccountStatus.EMAIL_TAKEN -> AccountStatus.EMAIL_TAKEN
        yeiApi_RegisterAccountStatus.NO_MATCH -> AccountStatus.NO_MATCH
        yeiApi_RegisterAccountStatus.SUCCESS -> AccountStatus.SUCCESS
        else -> throw IllegalArgumentException("Unknown AccountStatus: $this")
    }

}

/**
 * The four counts are passed by position, so their order must match the order of
 * AdminModerationCounts' constructor parameters. Swapping two of them would compile but mix up the
 * counts.
 */
fun ModerationCountsQuery.YeiApi_moderationCounts.toModel() = AdminModerationCounts(
    postsCount,
    pendingBonuses,
    pendingRewards,
    rewardsToFulfill
)

/**
 * Only the author's id is taken from the nested user object. The rest of the user is left to be
 * resolved elsewhere.
 */
fun AdminNoteFragment.toModel() = IAdminNote(
    id = id,
    createdAt = createdAt,
    message = message,
    userId = user.id
)

/**
 * A null node throws NullPointerException. When the reward is missing, name and image url become
 * "" and points become 0 rather than null. The status is parsed from its raw value through
 * RewardRedemptionStatus.parseRawValue.
 */
fun RewardRedemptionsQuery.Edge.toModel(): AdminRewardRedemption {
    val node = node!!
    return AdminRewardRedemption(
        id = node.id,
        createdAt = node.createdAt,
        status = RewardRedemptionStatus.parseRawValue(node.status),
        redeemerId = node.user.id,
        rewardName = node.reward?.name ?: "",
        rewardPoints = node.reward?.points ?: 0,
        rewardImageUrl = node.reward?.imageUrl ?: "",
        adminNotes = node.adminNotes.map { it.adminNoteFragment.toModel() },
        cursor = cursor
    )
}

/**
 * The proof link prefers the uploaded documentation file and falls back to the documenting url.
 * proofUrl is null only when both are null. A missing behavior bonus yields "", 0 and "" in the
 * same way as the reward mapper.
 */
fun BonusRedemptionsQuery.Edge.toModel(): AdminBonusRedemption {
    val node = node!!
    return AdminBonusRedemption(
        id = node.id,
        createdAt = node.createdAt,
        claimerId = node.user.id,
        bonusName = node.behaviorBonus?.name ?: "",
        bonusPoints = node.behaviorBonus?.points ?: 0,
        bonusImageUrl = node.behaviorBonus?.imageMediumUrl ?: "",
        proofUrl = node.documentationFile ?: node.documentingUrl,
        adminNotes = node.adminNotes.map { it.adminNoteFragment.toModel() },
        cursor = cursor
    )
}

// Value Awards

fun AwardListQuery.Edge.toModel(): ConnectionEdge<IAward> = ConnectionEdge(
    item = Award(
        id = node!!.id,
        title = node!!.title,
        description = node!!.description,
        opensAt = node!!.opensAt,
        closesAt = node!!.closesAt,
        status = node!!.status.toModel(),
        hasCoreValueQuestion = node!!.hasCoreValueQuestion,
        hasSkillQuestion = node!!.hasSkillsQuestion,
        hasNominationLimit = node!!.hasNominationLimit,
        nominationLimit = node!!.nominationLimit ?: 0,
        mySubmissionCount = node!!.mySubmissions?.totalCount ?: 0,
        myNominatedUserIds = node!!.mySubmissions?.edges?.mapNotNull { it?.node?.nominee?.id }
            ?: emptyList(),
        nomineeQuestionText = node!!.nomineeQuestionText,
        rationaleQuestionText = node!!.rationaleQuestionText,
        coreValueQuestionText = node!!.coreValueQuestionText,
        skillsQuestionText = node!!.skillsQuestionText
    ),
    cursor = cursor
)

/**
 * Unlisted constants throw IllegalStateException. The reverse mapper below must list the same four
 * statuses, so a status sent back in a query equals the one received.
 */
fun yeiApi_AwardStatus.toModel(): IAwardStatus = when (this) {
    yeiApi_AwardStatus.SCHEDULED -> IAwardStatus.SCHEDULED
    yeiApi_AwardStatus.LIVE -> IAwardStatus.LIVE
    yeiApi_AwardStatus.ENDED -> IAwardStatus.ENDED
    yeiApi_AwardStatus.COMPLETED -> IAwardStatus.COMPLETED
    else -> throw IllegalStateException("Unknown AwardStatus $name")
}

/**
 * Inverse of the mapper above. For example, IAwardStatus.ENDED becomes yeiApi_AwardStatus.ENDED,
 * which maps back to ENDED.
 */
fun IAwardStatus.toQuery(): yeiApi_AwardStatus = when (this) {
    IAwardStatus.SCHEDULED -> yeiApi_AwardStatus.SCHEDULED
    IAwardStatus.LIVE -> yeiApi_AwardStatus.LIVE
    IAwardStatus.ENDED -> yeiApi_AwardStatus.ENDED
    IAwardStatus.COMPLETED -> yeiApi_AwardStatus.COMPLETED
    else -> throw IllegalStateException("Unknown AwardStatus $name")
}

/**
 * Only the node's user fragment is mapped, through the user mapper. The edge cursor is kept for
 * paging.
 */
fun SearchElegibleNomineesQuery.Edge.toModel(): ConnectionEdge<IUser> = ConnectionEdge(
    item = node!!.userFragment.toModel(),
    cursor = cursor
)

/**
 * A null skills list becomes an empty list. The nominee is reduced to its id.
 */
fun FetchMyNominationsQuery.Edge.toModel(): ConnectionEdge<INomination> = ConnectionEdge(
    item = Nomination(
        id = node!!.id,
        createdAt = node!!.createdAt,
        nomineeId = node!!.nominee.id,
        rationale = node!!.rationale,
        coreValueName = node!!.coreValue,
        skillNames = node!!.skills ?: emptyList()
    ),
    cursor = cursor
)

// Goals

fun GetGoalsCapabilitiesQuery.GoalsCapabilities.toModel() = GoalsCapabilities(
    supportsCompanyGoals = canCreateCompanyGoals,
    supportsIndividualGoals = canCreateIndividualGoals,
    supportsDepartmentGoals = canCreateDepartmentGoalsFor.isNotEmpty(),
    isDefaultPrivate = defaultPrivacy == GoalPrivacy.PRIVATE,
    requireManagerApproval = requireManagerApproval
)

/**
 * Each goal in the list gets isClosed = false, the default of the goal card mapper. The node is
 * read without a null check.
 */
fun List<GetGoalsOfUserQuery.Edge>.toModel() = map { it.node.goalCardFragment.toModel() }

/**
 * Unlike the aligned goal mappers, progress is truncated without scaling by 100; 42.9 becomes 42.
 * A goal counts as overdue if either the flag is set or the label reads "Overdue" in any letter
 * case. isClosed is taken from the parameter, which defaults to false.
 */
fun GoalCardFragment.toModel(isClosed: Boolean = false): IGoal = Goal(
    id = id,
    ownerId = owner.id,
    title = name,
    progressPercent = progress.toInt(),
    progressStatus = riskStatus.toProgressStatusTag(),
    goalStatus = status.toModel(),
    description = description,
    keyResults = measurableResults.edges.map { it.toModel() },
    collaboratorIds = collaborators.map { it.id },
    categories = categories.map { it.toModel() },
    alignedGoals = combineAlignedGoals(this),
    dueDate = dueDate,
    startDate = startDate,
    closeDate = closeDate,
    isPrivate = privacy == GoalPrivacy.PRIVATE,
    isShared = isShared,
    type = type.toModel(),
    statusLabel = statusLabel,
    stateLabel = stateLabel,
    statusVariant = statusVariant,
    isCompleted = completed,
    isClosed = isClosed,
    department = department?.name,
    isOverdue = isOverdue || statusLabel.equals("Overdue", ignoreCase = true),
    isLegacyGoal = false
)

/**
 * Key results from goal cards never carry a due date. Progress and target are copied as they are,
 * without the ×100 scaling used for aligned goals.
 */
fun GoalCardFragment.Edge.toModel(): IKeyResult = KeyResult(
    id = node.id,
    name = node.name,
    description = node.description,
    dueDate = null,
    measureType = node.type.getMeasureType(),
    progress = node.progress,
    target = node.target
)

/**
 * Copies the category's four fields one to one.
 */
fun GoalCardFragment.Category.toModel(): IGoalCategory = GoalCategory(
    id = id,
    name = name,
    description = description,
    archived = archived
)

/**
 * The parent, if present, goes after all children. For example, children C1 and C2 with parent P
 * give [C1, C2, P]. With no parent the result is just the children, and with neither it is an
 * empty list.
 */
fun combineAlignedGoals(goalCard: GoalCardFragment): List<IAlignedGoal> {

    // Children go through Child.toModel, so their progress is scaled by 100. This differs from the
    // truncated percent of the goal card itself.
    val children = goalCard.children.map { it.toModel() }
    val parent = goalCard.parent?.toModel()

    return parent?.let { children + it } ?: children
}

/**
 * Progress is scaled by 100 and truncated; 0.756 becomes 75. progressStatus is always ON_TRACK,
 * whatever the goal's risk status.
 */
fun GoalCardFragment.Child.toModel(): IAlignedGoal = AlignedGoal(
    id = id,
    name = name,
    progress = (progress * 100).toInt(),
    type = type.toModel(),
    isShared = isShared,
    status = this.status.toModel(),
    department = department?.name,
    dueDate = dueDate,
    progressStatus = ProgressStatus.ON_TRACK
)

/**
 * Builds the same AlignedGoal shape as the Child and Parent mappers, from a whole goal card. A
 * change to one of these three mappers should be made in all of them, or aligned goals from
 * different sources would disagree.
 */
fun GoalCardFragment.asAlignedGoal(): IAlignedGoal = AlignedGoal(
    id = id,
    name = name,
    progress = (progress * 100).toInt(),
    type = type.toModel(),
    isShared = isShared,
    status = this.status.toModel(),
    department = department?.name,
    dueDate = dueDate,
    progressStatus = ProgressStatus.ON_TRACK
)

/**
 * Field for field the same as the Child mapper, including the fixed ON_TRACK progress status.
 */
fun GoalCardFragment.Parent.toModel(): IAlignedGoal = AlignedGoal(
    id = id,
    name = name,
    progress = (progress * 100).toInt(),
    type = type.toModel(),
    isShared = isShared,
    status = this.status.toModel(),
    department = department?.name,
    dueDate = dueDate,
    progressStatus = ProgressStatus.ON_TRACK
)

/**
 * PERCENT and every other constant, including an unknown one, become Percentage.
 */
fun MeasurableResultType.getMeasureType() = when (this) {
    MeasurableResultType.NUMERIC -> MeasureType.Numeric
    MeasurableResultType.BOOLEAN -> MeasureType.Binary
    else -> MeasureType.Percentage
}

/**
 * The receiver may be null. Null and any unlisted constant fall back to ON_TRACK, so a goal
 * without a risk status shows as on track.
 */
fun GoalRiskStatus?.toProgressStatusTag() = when(this) {
    GoalRiskStatus.ON_TRACK -> ProgressStatus.ON_TRACK
    GoalRiskStatus.AT_RISK -> ProgressStatus.AT_RISK
    GoalRiskStatus.BEHIND -> ProgressStatus.BEHIND
    else -> ProgressStatus.ON_TRACK
}

/**
 * Server CLOSED becomes COMPLETE, and the two AWAITING states become WAITING_FOR states. Every
 * other constant falls to IN_PROGRESS.
 */
fun com.ixtadex.networkapi.type.GoalStatus.toModel() = when (this) {
    com.ixtadex.networkapi.type.GoalStatus.DRAFT -> GoalStatus.DRAFT
    com.ixtadex.networkapi.type.GoalStatus.AWAITING_APPROVAL -> GoalStatus.WAITING_FOR_APPROVAL
    com.ixtadex.networkapi.type.GoalStatus.AWAITING_CLOSURE -> GoalStatus.WAITING_FOR_CLOSURE
    com.ixtadex.networkapi.type.GoalStatus.CLOSED -> GoalStatus.COMPLETE
    else -> GoalStatus.IN_PROGRESS
}

/**
 * The when has no else branch, so it must name every constant. A new constant in the generated
 * enum would stop compilation here until it is handled. UNKNOWN__ falls back to COMPANY.
 */
fun com.ixtadex.networkapi.type.GoalType.toModel() = when (this) {
    com.ixtadex.networkapi.type.GoalType.COMPANY -> GoalType.COMPANY
    com.ixtadex.networkapi.type.GoalType.INDIVIDUAL -> GoalType.INDIVIDUAL
    com.ixtadex.networkapi.type.GoalType.DEPARTMENT -> GoalType.DEPARTMENT
    com.ixtadex.networkapi.type.GoalType.UNKNOWN__ -> GoalType.COMPANY
}

/**
 * Reverse of toProgressStatusTag, so BEHIND maps to BEHIND and back. Any other domain value
 * becomes UNKNOWN__.
 */
fun ProgressStatus.toModel() = when (this) {
    ProgressStatus.ON_TRACK -> GoalRiskStatus.ON_TRACK
    ProgressStatus.AT_RISK -> GoalRiskStatus.AT_RISK
    ProgressStatus.BEHIND -> GoalRiskStatus.BEHIND
    else -> GoalRiskStatus.UNKNOWN__
}

/**
 * true gives PRIVATE, the same value the mappers above compare against to set isPrivate and
 * isDefaultPrivate.
 */
fun Boolean.toGoalPrivacy() = if (this) GoalPrivacy.PRIVATE else GoalPrivacy.PUBLIC

/**
 * The when has no else branch, so adding a domain GoalType requires a new branch here. Note there
 * is no way back to UNKNOWN__.
 */
fun GoalType.toModel() = when (this) {
    GoalType.COMPANY -> com.ixtadex.networkapi.type.GoalType.COMPANY
    GoalType.INDIVIDUAL -> com.ixtadex.networkapi.type.GoalType.INDIVIDUAL
    GoalType.DEPARTMENT -> com.ixtadex.networkapi.type.GoalType.DEPARTMENT
}

/**
 * Every field is wrapped through asApolloInput. The type mapping is the reverse of getMeasureType,
 * but not a strict inverse: a server type other than NUMERIC or BOOLEAN is read as Percentage and
 * is sent back as PERCENT.
 */
fun IKeyResult.toModel() = UpdateMeasurableResultFromGoalInput(
    id = id.asApolloInput(),
    target = target.asApolloInput(),
    progress = progress.asApolloInput(),
    name = name.asApolloInput(),
    type = when (measureType) {
        MeasureType.Numeric -> MeasurableResultType.NUMERIC
        MeasureType.Binary -> MeasurableResultType.BOOLEAN
        MeasureType.Percentage -> MeasurableResultType.PERCENT
        else -> MeasurableResultType.UNKNOWN__
    }.asApolloInput(),
    description = description.asApolloInput(),
    dueDate = dueDate.asApolloInput()
)

/**
 * History entries without a comment are dropped. An entry that survives but has a null inner
 * comment gets empty text. hidden is always false.
 */
fun GoalComments.toModel(): List<IComment> = history
    .filter { it.comment != null }
    .map {
        // The date is converted through toDate. creatorId is null when the history entry has no
        // person.
        Comment(
            id = it.id,
            createdAt = it.date.toDate(),
            creatorId = it.person?.id,
            message = it.comment?.comment ?: "",
            hidden = false
        )
    }

/**
 * Builds the same GoalCategory fields as the goal card category mapper, but reads them from the
 * categories query node.
 */
fun GetCategoriesQuery.Edge.toModel(): IGoalCategory = GoalCategory(
    id = this.node.id,
    name = this.node.name,
    description = this.node.description,
    archived = this.node.archived
)
