/*
 * Models a JSON body with a required group_ids list and an optional, possibly null
 * unassigned_group_type_ids list.
 */
package com.ixtadex.mobile.network.model.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterGroupsResponse(
    @param:Json(name = "group_ids") val groupIds: List<String>,
    @param:Json(name = "unassigned_group_type_ids") val unassignedGroupTypeIds: List<String>?,
)
