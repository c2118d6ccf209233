/*
 * Copies any IFilter field by field into a Room row.
 */
@file:JvmName("FilterEntityKt")

package com.ixtadex.mobile.cache.filter

import com.ixtadex.mobile.domain.model.filter.IFilter

internal fun IFilter.toEntity() = FilterEntity(
  id,
  createdAt,
  name,
  description,
  active,
  groupId
)
