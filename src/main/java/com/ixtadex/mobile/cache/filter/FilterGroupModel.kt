/*
 * Holds one filter group's fields as an immutable value implementing IFilterGroup, with the
 * group's filters already attached as a list.
 */
package com.ixtadex.mobile.cache.filter

import com.ixtadex.mobile.domain.model.filter.IFilter
import com.ixtadex.mobile.domain.model.filter.IFilterGroup

internal data class FilterGroupModel(

    override val id: String,
    override val createdAt: String,
    override val name: String,
    override val filters: List<IFilter>,
    override val order: Int,
    override val showUnassigned: Boolean,
    override val isHidden: Boolean
) : IFilterGroup
