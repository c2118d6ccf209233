/*
 * Describes, as nested selection lists, the response shape of a query for a page of incentives.
 * __root selects incentives with four variable-bound arguments. The connection holds pageInfo and
 * edges, and each node merges the shared incentives fragment with fields selected directly here.
 * Two page-info lists exist because two connections are read: the outer incentives connection and
 * the participants connection nested under each node's access. Kotlin initializes these vals top
 * to bottom, so each list stays below the lists it references.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.fragment.selections.IncentivesComponentFragmentSelections
import com.ixtadex.networkapi.type.GraphQLBoolean
import com.ixtadex.networkapi.type.GraphQLInt
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.Incentive
import com.ixtadex.networkapi.type.IncentiveAutoClaimAction
import com.ixtadex.networkapi.type.IncentiveAutoClaimCriteriaType
import com.ixtadex.networkapi.type.IncentivesConnection
import com.ixtadex.networkapi.type.IncentivesEdge
import com.ixtadex.networkapi.type.PageInfo
import com.ixtadex.networkapi.type.PeopleSegment
import com.ixtadex.networkapi.type.PersonConnection

/**
 * Selections of GetIncentives. Besides the fragment, each node reads its participant count through
 * access and its auto-claim settings.
 */
object GetIncentivesQuerySelections {
  /**
   * This is the page info of the outer incentives connection: both cursors, the two paging flags
   * and a non-null totalCount.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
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
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The nested participants connection reads only totalCount and __typename. No cursors are needed
   * because this inner connection is never paged here.
   */
  private val __pageInfo1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * participants selects pageInfo without edges, so each incentive yields a count of people rather
   * than a list of them.
   */
  private val __participants: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo1).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __access: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "participants",
      type = PersonConnection.type.notNull()
    ).selections(__participants).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename comes first so that the fragment applies only to Incentive nodes; the fields after
   * it sit outside the fragment. access and the three auto-claim fields are all nullable, so a
   * node without a people segment or without auto-claim settings still parses, with null in those
   * places.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Incentive",
      possibleTypes = listOf("Incentive")
    ).selections(IncentivesComponentFragmentSelections.__root).build(),
    CompiledField.Builder(
      name = "access",
      type = PeopleSegment.type
    ).selections(__access).build(),
    CompiledField.Builder(
      name = "autoClaimAction",
      type = IncentiveAutoClaimAction.type
    ).build(),
    CompiledField.Builder(
      name = "autoClaimCriteriaType",
      type = IncentiveAutoClaimCriteriaType.type
    ).build(),
    CompiledField.Builder(
      name = "autoClaimCriteriaNumericThreshold",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Each edge's non-null cursor can be passed back as the after variable to continue past that
   * incentive.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = Incentive.type.notNull()
    ).selections(__node).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __incentives: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = IncentivesEdge.type.notNull().list().notNull()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The arguments are filter, first, sort and after, all taken from variables. With no last or
   * before argument, this selection can only page forward.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "incentives",
      type = IncentivesConnection.type.notNull()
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
        name = "sort",
        value = CompiledVariable("sort")
      ).build(),
      CompiledArgument.Builder(
        name = "after",
        value = CompiledVariable("after")
      ).build()
    )).selections(__incentives).build()
  )
}
