/*
 * Slim view of a goal aligned with another, with a progress integer, both status enums and a due
 * date that, unlike in IGoal, cannot be null.
 */
package com.ixtadex.mobile.domain.model.goal

import com.ixtadex.mobile.domain.interfaces.Identifiable

import java.util.Date

interface IAlignedGoal : Identifiable {
    override val id: String
    val name: String
    val department: String?
    val progress: Int
    val status: GoalStatus
    val progressStatus: ProgressStatus
    val type: GoalType
    val isShared: Boolean
    val dueDate: Date
}
