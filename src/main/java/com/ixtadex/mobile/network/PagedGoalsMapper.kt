/*
 * Converts a user's goals query result into a page of goals; each edge's goal card fragment
 * becomes a domain goal, and its cursor is kept for paging.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.goal.IGoal
import com.ixtadex.mobile.network.model.common.ConnectionEdge
import com.ixtadex.mobile.network.model.common.ConnectionPage
import com.ixtadex.mobile.network.model.common.ConnectionPageInfo
import com.ixtadex.mobile.network.model.goals.GoalsQuery
import com.ixtadex.mobile.network.model.mapping.toModel
import com.ixtadex.networkapi.GetGoalsOfUserQuery

/**
 * Only fetchClosed from the search query is used, and it is passed to every goal's toModel.
 */
class PagedGoalsMapper(private val searchQuery: GoalsQuery) : (GetGoalsOfUserQuery.Data) -> ConnectionPage<IGoal> {

    override fun invoke(data: GetGoalsOfUserQuery.Data): ConnectionPage<IGoal> {
        val edges = data.goals.edges
            .map {
                ConnectionEdge(
                    it.node.goalCardFragment.toModel(searchQuery.fetchClosed),
                    it.cursor
                )
            }
        val pageInfo = data.goals.pageInfo
        // Flags and cursors are copied in constructor order: next, previous, start, end.
        val info = ConnectionPageInfo(pageInfo.hasNextPage, pageInfo.hasPreviousPage, pageInfo.startCursor, pageInfo.endCursor)
        return ConnectionPage(edges, info)
    }
}
