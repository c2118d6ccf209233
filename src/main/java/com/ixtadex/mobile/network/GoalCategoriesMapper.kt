/*
 * Turns each goal category edge in the query result into a category model, keeping the returned
 * order; no edges give an empty list.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.goal.IGoalCategory
import com.ixtadex.mobile.network.model.mapping.toModel
import com.ixtadex.networkapi.GetCategoriesQuery

object GoalCategoriesMapper : (GetCategoriesQuery.Data) -> List<IGoalCategory> {
    override fun invoke(data: GetCategoriesQuery.Data) = data.goalCategories.edges.map {
        it.toModel()
    }
}
