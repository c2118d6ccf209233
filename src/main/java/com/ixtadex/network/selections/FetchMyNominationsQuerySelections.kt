/*
 * Declares the selection tree for a query that fetches one page of an award's nominations. The
 * award is chosen by the awardId variable, and its nominations connection is paged with the after
 * and pageSize variables. byMe and viewAsUser are fixed to true in the selections themselves. Leaf
 * lists are declared first and nested upward into __root, and their order must be kept for
 * Kotlin's in-order object initialization.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.type.GraphQLBoolean
import com.ixtadex.network.type.GraphQLID
import com.ixtadex.network.type.GraphQLString
import com.ixtadex.network.type.YeiApi_Award
import com.ixtadex.network.type.YeiApi_Nomination
import com.ixtadex.network.type.YeiApi_NominationConnection
import com.ixtadex.network.type.YeiApi_NominationEdge
import com.ixtadex.network.type.YeiApi_PageInfo
import com.ixtadex.network.type.YeiApi_Time
import com.ixtadex.network.type.YeiApi_User

object FetchMyNominationsQuerySelections {
  private val __nominee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * nominee carries only its id, and coreValue may be null. skills is a nullable list of non-null
   * strings, so a null list and an empty list are different results.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt", type = YeiApi_Time.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "coreValue", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "nominee", type = YeiApi_User.type.notNull()
    ).selections(
      selections = __nominee
    ).build(),
    CompiledField.Builder(
      name = "rationale", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "skills", type = GraphQLString.type.notNull().list()
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node", type = YeiApi_Nomination.type
    ).selections(
      selections = __node
    ).build(),
    CompiledField.Builder(
      name = "cursor", type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Unlike the bonus redemptions query, this connection also selects pageInfo. When hasNextPage is
   * true, endCursor is the value to pass as after for the next page; both cursors are nullable.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startCursor", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endCursor", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage", type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasPreviousPage", type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val __nominations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges", type = YeiApi_NominationEdge.type.list()
    ).selections(
      selections = __edges
    ).build(),
    CompiledField.Builder(
      name = "pageInfo", type = YeiApi_PageInfo.type.notNull()
    ).selections(
      selections = __pageInfo
    ).build()
  )

  /**
   * first is bound to the variable pageSize, not to a variable named first. byMe is the literal
   * true, so every request made through this operation carries that filter and callers cannot turn
   * it off.
   */
  private val __yeiApi_award: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nominations", type = YeiApi_NominationConnection.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "after", value = CompiledVariable("after")
        ).build(),
        CompiledArgument.Builder(
          name = "byMe", value = true
        ).build(),
        CompiledArgument.Builder(
          name = "first", value = CompiledVariable("pageSize")
        ).build()
      )
    ).selections(
      selections = __nominations
    ).build()
  )

  /**
   * The award is looked up by the awardId variable under the schema argument id, and viewAsUser is
   * likewise hard-wired to true.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yeiApi_award", type = YeiApi_Award.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "id", value = CompiledVariable("awardId")
        ).build(),
        CompiledArgument.Builder(
          name = "viewAsUser", value = true
        ).build()
      )
    ).selections(
      selections = __yeiApi_award
    ).build()
  )
}
