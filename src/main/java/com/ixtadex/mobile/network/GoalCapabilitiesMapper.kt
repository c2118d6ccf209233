/*
 * Converts the goals capabilities field of a capabilities query result into the domain
 * GoalsCapabilities model.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.goal.GoalsCapabilities
import com.ixtadex.mobile.network.model.mapping.toModel
import com.ixtadex.networkapi.GetGoalsCapabilitiesQuery

object GoalCapabilitiesMapper : (GetGoalsCapabilitiesQuery.Data) -> GoalsCapabilities {

    override fun invoke(data: GetGoalsCapabilitiesQuery.Data) =
        data.goalsCapabilities.toModel()
}
