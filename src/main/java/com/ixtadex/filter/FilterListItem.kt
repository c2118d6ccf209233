/*
 * Models rows of the filter list as either a group header or a selectable filter. Each row is
 * tagged with the view type that FilterAdapter switches on and is identified by the id of the
 * wrapped filter or group.
 */
package com.ixtadex.filter

import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.model.filter.IFilter
import com.ixtadex.mobile.domain.model.filter.IFilterGroup

sealed class FilterListItem(val viewType: Int) : Identifiable {

    companion object {
        const val VIEW_TYPE_GROUP_ITEM = 1
        const val VIEW_TYPE_FILTER_ITEM = 2
    }

    /**
     * isSelected is mutable so the adapter can toggle it in place, and it also takes part in
     * data-class equality.
     */
    data class FilterItem(
        val filter: IFilter,
        var isSelected: Boolean
    ) : FilterListItem(VIEW_TYPE_FILTER_ITEM) {
        override val id: String get() = filter.id
    }

    data class GroupItem(
        val filterGroup: IFilterGroup
    ) : FilterListItem(VIEW_TYPE_GROUP_ITEM) {
        override val id: String get() = filterGroup.id
    }
}
