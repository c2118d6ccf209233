/*
 * Converts between the group domain type and its Room row.
 */
@file:JvmName("FilterGroupEntityKt")

package com.ixtadex.mobile.cache.filter

import com.ixtadex.mobile.domain.model.filter.IFilter
import com.ixtadex.mobile.domain.model.filter.IFilterGroup

internal fun IFilterGroup.toEntity() = FilterGroupEntity(
  id,
  createdAt,
  name,
  order,
  showUnassigned,
  isHidden
)

/**
 * The row stores no filters, so callers supply them, as observeAllFilterGroups does with the
 * group's id lookup.
 */
internal fun FilterGroupEntity.toModel(filters: List<IFilter>): IFilterGroup = FilterGroupModel(
  id,
  createdAt,
  name,
  filters,
  order,
  showUnassigned,
  isHidden
)
