/*
 * Contract for a filter group that carries a sort order, hidden and showUnassigned flags, and its
 * IFilter entries as a list.
 */
package com.ixtadex.mobile.domain.model.filter

import com.ixtadex.mobile.domain.interfaces.Identifiable

interface IFilterGroup : Identifiable {
    override val id: String
    val name: String
    val order: Int
    val createdAt: String
    val isHidden: Boolean
    val showUnassigned: Boolean
    val filters: List<IFilter>
}
