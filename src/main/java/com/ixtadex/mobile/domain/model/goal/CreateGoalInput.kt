/*
 * Holds the fields for creating a goal; most are nullable so they can be left unset, but
 * keyResults and collaboratorsIds are non-null lists that may be empty.
 */
package com.ixtadex.mobile.domain.model.goal

import java.util.Date

data class CreateGoalInput(
    val goalId: String?,
    val ownerId: String?,
    val goalTitle: String?,
    val goalDescription: String?,
    val isPrivate: Boolean,
    val goalType: GoalType?,
    val keyResults: List<IKeyResult>,
    val collaboratorsIds: List<String>,
    val startDate: Date?,
    val dueDate: Date?,
    val categoryId: String?,
    val alignedGoalId: String?,
    val departmentId: String?,
    val needsApproval: Boolean
)
