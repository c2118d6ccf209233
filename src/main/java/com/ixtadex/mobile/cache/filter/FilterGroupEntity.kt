/*
 * Room row for a filter group, keyed by id, holding no filters itself.
 */
package com.ixtadex.mobile.cache.filter

import androidx.room.Entity

@Entity(
  tableName = "filter_groups",
  primaryKeys = ["id"]
)
data class FilterGroupEntity(
  val id: String,
  val createdAt: String,
  val name: String,
  val order: Int,
  val showUnassigned: Boolean,
  var isHidden: Boolean
)
