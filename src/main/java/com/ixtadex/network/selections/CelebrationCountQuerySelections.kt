/*
 * Declares the selection tree for a query that reads two celebration counts, birthdays and
 * anniversaries, from dashboard_celebrations with no arguments.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.ixtadex.network.type.Dashboard_Celebrations
import com.ixtadex.network.type.GraphQLInt

public object CelebrationCountQuerySelections {
  /**
   * Both counts are nullable Int, so either may come back null.
   */
  private val __dashboard_celebrations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "birthdays", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "anniversaries", type = GraphQLInt.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dashboard_celebrations", type = Dashboard_Celebrations.type
    ).selections(
      selections = __dashboard_celebrations
    ).build()
  )
}
