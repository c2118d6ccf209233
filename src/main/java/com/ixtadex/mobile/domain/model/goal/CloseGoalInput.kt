/*
 * Carries a goal id, an optional reason that defaults to null, and two flags.
 */
package com.ixtadex.mobile.domain.model.goal

data class CloseGoalInput(
    val goalId: String,
    val reason: String? = null,
    val completed: Boolean,
    val requiresApproval: Boolean,
)
