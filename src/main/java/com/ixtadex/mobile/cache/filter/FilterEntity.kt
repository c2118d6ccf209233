/*
 * Room row for a single filter, tied to a row in filter_groups through groupId. Deleting a group
 * cascades to its filters, and groupId is indexed. Implementing IFilter lets a row serve wherever
 * the domain filter type is expected.
 */
package com.ixtadex.mobile.cache.filter

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.ixtadex.mobile.domain.model.filter.IFilter

@Entity(
  tableName = "filters",
  primaryKeys = ["id"],
  indices = [Index("groupId")],
  foreignKeys = [ForeignKey(entity = FilterGroupEntity::class, parentColumns = ["id"], childColumns = ["groupId"], onDelete = ForeignKey.CASCADE)]
)
data class FilterEntity(
  override val id: String,
  override val createdAt: String,
  override val name: String,
  override val description: String?,
  override val active: Boolean,
  override val groupId: String
) : IFilter
