/*
 * Asks yeiApi_awards only for totalCount under fixed filters, so a count can be read without
 * fetching any award edges or nodes.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.type.GraphQLInt
import com.ixtadex.network.type.YeiApi_AwardConnection

public object AwardsBadgeCountQuerySelections {
  private val __yeiApi_awards: List<CompiledSelection> = listOf(
      CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * All three arguments are literals, so the count cannot be filtered differently at run time.
   * status is the string LIVE, and unanswered and viewAsUser are true. The award list query, by
   * contrast, takes status and answered as variables.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("yeiApi_awards", YeiApi_AwardConnection.type)
      .arguments(listOf(
        CompiledArgument.Builder("status", "LIVE").build(),
        CompiledArgument.Builder("unanswered", true).build(),
        CompiledArgument.Builder("viewAsUser", true).build()
      ))
      .selections(__yeiApi_awards).build()
  )
}
