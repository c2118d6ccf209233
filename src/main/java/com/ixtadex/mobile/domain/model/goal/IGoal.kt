/*
 * Describes a goal for the domain layer: its dates, owner and collaborators, raw status enums next
 * to ready-made display labels and flags, and nested key results, aligned goals and categories.
 */
package com.ixtadex.mobile.domain.model.goal

import com.ixtadex.mobile.domain.interfaces.Identifiable

import java.util.Date

interface IGoal : Identifiable {
    override val id: String
    val title: String
    val description: String?
    val startDate: Date?
    val dueDate: Date?
    val closeDate: Date?
    val type: GoalType
    val goalStatus: GoalStatus
    /**
     * Nullable here, while IAlignedGoal's progressStatus is not, so callers must handle a goal
     * that has no progress status.
     */
    val progressStatus: ProgressStatus?
    val ownerId: String
    val department: String?
    val collaboratorIds: List<String>
    
    val statusLabel: String
    val progressPercent: Int
    val stateLabel: String
    val statusVariant: String
    
    val isShared: Boolean
    val isPrivate: Boolean
    val isOverdue: Boolean
    val isClosed: Boolean
    val isCompleted: Boolean

    val isLegacyGoal: Boolean
    val keyResults: List<IKeyResult>
    val alignedGoals: List<IAlignedGoal>
    val categories: List<IGoalCategory>
}
