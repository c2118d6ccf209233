/*
 * Drops filter groups flagged hidden, keeping the rest in their original order.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.network.model.filter.FilterGroup

internal object FilterGroupsFilter : Function1<List<FilterGroup>, List<FilterGroup>> {
    override fun invoke(it: List<FilterGroup>) =
        it.filterNot { it.isHidden } // skip hidden groups
}
