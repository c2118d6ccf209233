/*
 * Describes a query that reads four moderation counters from yeiApi_moderationCounts, taking no
 * arguments.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.type.GraphQLInt
import com.ixtadex.network.type.YeiApi_ModerationCounts

object ModerationCountsQuerySelections {
  /**
   * The parent object is nullable, but each counter is a non-null Int, so whenever the object is
   * present all four values are present too, zero included; a null parent means no counters at
   * all.
   */
  private val __yeiApi_moderationCounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "postsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pendingBonuses",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rewardsToFulfill",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pendingRewards",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yeiApi_moderationCounts",
      type = YeiApi_ModerationCounts.type
    ).selections(__yeiApi_moderationCounts).build()
  )
}
