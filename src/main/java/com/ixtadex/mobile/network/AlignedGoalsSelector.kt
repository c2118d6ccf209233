/*
 * Turns alignment search results into aligned goals, one for each goal card, in the same order.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.goal.IAlignedGoal
import com.ixtadex.mobile.network.model.mapping.asAlignedGoal
import com.ixtadex.networkapi.GetGoalsForAlignmentsQuery

internal object AlignedGoalsSelector : (GetGoalsForAlignmentsQuery.Data) -> List<IAlignedGoal> {
    override fun invoke(data: GetGoalsForAlignmentsQuery.Data): List<IAlignedGoal> {
        // A null search result or null goal list throws IllegalStateException with this message,
        // while an empty list passes through as empty.
        return data.searchGoalsForAlignment?.goals?.map { it.goalCardFragment.asAlignedGoal() }
            ?: error("Goal Type is required!")
    }
}
