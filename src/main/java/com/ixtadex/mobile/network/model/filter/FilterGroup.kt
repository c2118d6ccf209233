/*
 * Moshi model for a group of filters implementing IFilterGroup: the JSON key groups holds the
 * nested Filter list, and isHidden, the only var, can be changed after parsing.
 */
package com.ixtadex.mobile.network.model.filter

import com.ixtadex.mobile.domain.model.filter.IFilterGroup
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterGroup(
    override val id: String,
    @param:Json(name = "created_at")
    override val createdAt: String,
    override val name: String,
    @param:Json(name = "groups")
    override val filters: List<Filter>,
    override val order: Int,
    @param:Json(name = "show_unassigned")
    override val showUnassigned: Boolean,
    @param:Json(name = "hidden_groups")
    override var isHidden: Boolean
) : IFilterGroup
