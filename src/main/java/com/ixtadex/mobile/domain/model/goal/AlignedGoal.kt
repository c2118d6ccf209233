/*
 * Immutable data class implementing IAlignedGoal, where every constructor property overrides an
 * interface member, so equals, hashCode and copy cover all nine fields.
 */
package com.ixtadex.mobile.domain.model.goal

import java.util.Date

data class AlignedGoal(
    override val id: String,
    override val name: String,
    override val progress: Int,
    override val type: GoalType,
    override val isShared: Boolean,
    override val status: GoalStatus,
    override val department: String?,
    override val dueDate: Date,
    override val progressStatus: ProgressStatus
) : IAlignedGoal {
}
