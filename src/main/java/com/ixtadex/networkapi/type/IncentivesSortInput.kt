/*
 * Pairs a required sort field with a direction that may be omitted.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

data class IncentivesSortInput(
  val field: IncentivesSortField,
  val direction: Optional<SortDirection?> = Optional.Absent
)
