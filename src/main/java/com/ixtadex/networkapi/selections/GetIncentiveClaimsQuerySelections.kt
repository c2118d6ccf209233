/*
 * Describes, as nested selection lists, the response shape of a query for a page of incentive
 * claims. __root selects incentiveClaims with six variable-bound arguments, and the connection
 * below it splits into pageInfo and edges. Each edge's node defers its claim fields to a shared
 * fragment. Every object level also selects __typename. Kotlin initializes these vals top to
 * bottom, so a list must stay below the lists it references.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.fragment.selections.IncentiveClaimFieldsSelections
import com.ixtadex.networkapi.type.GraphQLBoolean
import com.ixtadex.networkapi.type.GraphQLInt
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.IncentiveClaim
import com.ixtadex.networkapi.type.IncentiveClaimConnection
import com.ixtadex.networkapi.type.IncentiveClaimEdge
import com.ixtadex.networkapi.type.PageInfo

/**
 * Selections of GetIncentiveClaims, paged forward with first and after or backward with last and
 * before.
 */
object GetIncentiveClaimsQuerySelections {
  /**
   * Unlike the goal queries, this page info also reads totalCount, a non-null count placed next to
   * the nullable start and end cursors.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The fragment's selections apply only when the __typename read here is IncentiveClaim, the one
   * type listed in possibleTypes.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IncentiveClaim",
      possibleTypes = listOf("IncentiveClaim")
    ).selections(IncentiveClaimFieldsSelections.__root).build()
  )

  /**
   * The per-edge cursor is non-null, so any claim in the list can serve as an after or before
   * position.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = IncentiveClaim.type.notNull()
    ).selections(__node).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * edges is a non-null list of non-null edges, so a page with no claims reads as an empty list.
   */
  private val __incentiveClaims: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = IncentiveClaimEdge.type.notNull().list().notNull()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * All six arguments, sort and filter included, read their values from operation variables. No
   * argument value is fixed in this selection.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "incentiveClaims",
      type = IncentiveClaimConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = CompiledVariable("filter")
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("first")
      ).build(),
      CompiledArgument.Builder(
        name = "after",
        value = CompiledVariable("after")
      ).build(),
      CompiledArgument.Builder(
        name = "last",
        value = CompiledVariable("last")
      ).build(),
      CompiledArgument.Builder(
        name = "before",
        value = CompiledVariable("before")
      ).build(),
      CompiledArgument.Builder(
        name = "sort",
        value = CompiledVariable("sort")
      ).build()
    )).selections(__incentiveClaims).build()
  )
}
