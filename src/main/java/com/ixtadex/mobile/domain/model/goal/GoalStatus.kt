/*
 * Lists the lifecycle states that a goal's goalStatus field can hold.
 */
package com.ixtadex.mobile.domain.model.goal

enum class GoalStatus { 
    WAITING_FOR_APPROVAL,
    WAITING_FOR_CLOSURE,
    DRAFT,
    COMPLETE,
    IN_PROGRESS
}
