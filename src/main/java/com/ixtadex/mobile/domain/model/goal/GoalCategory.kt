/*
 * Immutable value for one goal category, implementing IGoalCategory; description may be null.
 */
package com.ixtadex.mobile.domain.model.goal

data class GoalCategory(
    override val id: String,
    override val name: String,
    override val description: String?,
    override val archived: Boolean,
) : IGoalCategory
