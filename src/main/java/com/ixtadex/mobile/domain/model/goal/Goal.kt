/*
 * Holds one goal as an immutable value, supplying every IGoal property through the constructor,
 * with equality, hashCode and copy generated by the data class.
 */
package com.ixtadex.mobile.domain.model.goal

import java.util.Date

/**
 * Flags such as isCompleted, isClosed and isOverdue are stored as passed in, not derived from
 * goalStatus or the dates, so whoever builds a Goal must keep them consistent.
 */
data class Goal(
    override val id: String,
    override val ownerId: String,
    override val title: String,
    override val progressPercent: Int,
    override val progressStatus: ProgressStatus?,
    override val goalStatus: GoalStatus,
    override val description: String?,
    override val keyResults: List<IKeyResult>,
    override val collaboratorIds: List<String>,
    override val categories: List<IGoalCategory>,
    override val alignedGoals: List<IAlignedGoal>,
    override val dueDate: Date?,
    override val startDate: Date?,
    override val closeDate: Date?,
    override val isPrivate: Boolean,
    override val isShared: Boolean,
    override val type: GoalType,
    override val statusLabel: String,
    override val stateLabel: String,
    override val statusVariant: String,
    override val isCompleted: Boolean,
    override val department: String?,
    override val isClosed: Boolean,
    override val isOverdue: Boolean,
    override val isLegacyGoal: Boolean,
) : IGoal
