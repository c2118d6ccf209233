/*
 * Maps each edge node of an action-items query to a domain action item through its fragment's
 * toModel, keeping edge order; no edges gives an empty list.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.actions.IActionItem
import com.ixtadex.mobile.network.model.actions.toModel
import com.ixtadex.networkapi.GetActionItemsQuery

internal object ActionItemsSelector : (GetActionItemsQuery.Data) -> List<IActionItem> {
    override fun invoke(it: GetActionItemsQuery.Data): List<IActionItem> {
        return it.actionItems.edges.map { it.node.actionItemFields.toModel() }
    }
}
