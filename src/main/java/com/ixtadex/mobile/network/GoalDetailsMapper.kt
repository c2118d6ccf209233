/*
 * Turns a goal-details query result into a domain goal built from its goal card fragment.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.goal.IGoal
import com.ixtadex.mobile.network.model.mapping.toModel
import com.ixtadex.networkapi.GetGoalDetailsQuery

object GoalDetailsMapper : (GetGoalDetailsQuery.Data) -> IGoal {
    override fun invoke(data: GetGoalDetailsQuery.Data): IGoal {
        // A null goal or fragment throws IllegalStateException.
        return data.goal?.goalCardFragment?.let { it.toModel() } ?: throw IllegalStateException("Goal id required!")
    }
}
