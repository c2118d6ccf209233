/*
 * Holds the input for one nomination to an award; the core value and skills may be null.
 */
package com.ixtadex.mobile.domain.model.award

import com.ixtadex.mobile.domain.model.post.ISkill

data class NomineeSubmission(
    val awardId: String,
    val nomineeId: String,
    val reason: String,
    val coreValueId: String?,
    val skills: Set<ISkill>?
)
