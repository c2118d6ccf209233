/*
 * Maps each legacy action in a query result to a domain action item.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.actions.IActionItem
import com.ixtadex.mobile.network.model.actions.toModel
import com.ixtadex.networkapi.GetLegacyActionsQuery

object LegacyActionsMapper : (GetLegacyActionsQuery.Data) -> List<IActionItem> {
    override fun invoke(data: GetLegacyActionsQuery.Data): List<IActionItem> {
        // A null list yields an empty list, never null.
        return data.legacyYeiActions?.map { it.toModel() } ?: emptyList()
    }
}
