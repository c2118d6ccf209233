/*
 * Returns the number of goal edges in a company goals size query result.
 */
package com.ixtadex.mobile.network

import com.ixtadex.networkapi.GetCompanyGoalsSizeQuery

object ClosedCompanyGoalsSizeMapper : (GetCompanyGoalsSizeQuery.Data) -> Int {
    override fun invoke(data: GetCompanyGoalsSizeQuery.Data) = data.goals.edges.size
}
