package com.ixtadex.mobile.domain.model.award

import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.util.incrementIf
import java.util.Date

interface IAward : Identifiable {

    val title: String

    val description: String?

    val status: IAwardStatus

    val opensAt: Date

    val closesAt: Date

    val hasSkillQuestion: Boolean
    val hasCoreValueQuestion: Boolean

    val hasNominationLimit: Boolean
    val nominationLimit: Int

    val nomineeQuestionText: String
    val rationaleQuestionText: String
    val skillsQuestionText: String
    val coreValueQuestionText: String

    /**
     * What users have I nominated already?
     */
    val myNominatedUserIds: List<String>

    /**
     * How many submissions have I made to this award?
     */
    val mySubmissionCount: Int
}

/**
 * The award must be live and the viewer must not have reached the nomination limit.
 */
fun IAward.canViewerNominate(): Boolean {
    val isLive = status == IAwardStatus.LIVE
    // A limit only counts when hasNominationLimit is set, and reaching it exactly blocks
    // nominating: with a limit of 3, the third submission is the last.
    val limitReached = hasNominationLimit && mySubmissionCount >= nominationLimit
    return isLive && !limitReached
}

fun IAward.hasNominatedAnyone(): Boolean {
    return mySubmissionCount > 0
}

/**
 * Two base steps, plus one for each optional question.
 */
fun IAward.numSteps(): Int {
    // For example, with both optional questions there are 4 steps; with neither, 2.
    return 2.incrementIf(hasCoreValueQuestion).incrementIf(hasSkillQuestion)
}
