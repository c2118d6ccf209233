/*
 * Pairs a required sort field with a direction that is omitted while Absent.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

data class IncentiveClaimsSortInput(
  val field: IncentiveClaimsSortField,
  val direction: Optional<SortDirection?> = Optional.Absent,
)
