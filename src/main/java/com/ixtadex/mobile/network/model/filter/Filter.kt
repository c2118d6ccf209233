/*
 * Moshi model for a single filter that implements IFilter, mapping the JSON keys created_at and
 * group_type_id to the interface names; description is the only nullable field.
 */
package com.ixtadex.mobile.network.model.filter

import com.ixtadex.mobile.domain.model.filter.IFilter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Filter(
    override val id: String,
    @param:Json(name = "created_at")
    override val createdAt: String,
    override val name: String,
    override val description: String?,
    override val active: Boolean,
    @param:Json(name = "group_type_id")
    override val groupId: String,
) : IFilter
