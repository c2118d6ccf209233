/*
 * Pairs a required sort field with a direction that stays Absent unless supplied.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

data class GoalOrderOptionsInput(
  val field: GoalOrderField,
  val direction: Optional<SortDirection> = Optional.Absent
)
