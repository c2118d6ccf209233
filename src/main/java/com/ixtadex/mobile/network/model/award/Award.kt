/*
 * Immutable network-side implementation of the domain IAward interface, carrying an award's open
 * and close dates, status, question settings and nomination counts.
 */
package com.ixtadex.mobile.network.model.award

import com.ixtadex.mobile.domain.model.award.IAward
import com.ixtadex.mobile.domain.model.award.IAwardStatus
import java.util.Date

/**
 * Every one of the sixteen properties overrides an IAward member, so the data class supplies
 * equals, hashCode and copy over all of them; only description may be null.
 */
data class Award(
    override val id: String,
    override val title: String,
    override val description: String?,
    override val opensAt: Date,
    override val closesAt: Date,
    override val status: IAwardStatus,
    override val hasCoreValueQuestion: Boolean,
    override val hasSkillQuestion: Boolean,
    override val hasNominationLimit: Boolean,
    override val nominationLimit: Int,
    override val mySubmissionCount: Int,
    override val myNominatedUserIds: List<String>,
    override val nomineeQuestionText: String,
    override val rationaleQuestionText: String,
    override val coreValueQuestionText: String,
    override val skillsQuestionText: String) : IAward
