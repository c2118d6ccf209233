/*
 * Describes, as nested Apollo selection lists, a query that loads one award by the awardId
 * variable and pages through the nominations made by the current user, down to each nominee's user
 * fields. Apollo reads such lists at runtime, for example when normalizing a response into its
 * cache, to learn each field's name, arguments, type and children. Selections nest from __root
 * through award, nominations, edges and node to nominee, with pageInfo beside edges.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.fragment.selections.UserFragmentSelections
import com.ixtadex.network.type.GraphQLBoolean
import com.ixtadex.network.type.GraphQLString
import com.ixtadex.network.type.YeiApi_Award
import com.ixtadex.network.type.YeiApi_Nomination
import com.ixtadex.network.type.YeiApi_NominationConnection
import com.ixtadex.network.type.YeiApi_NominationEdge
import com.ixtadex.network.type.YeiApi_PageInfo
import com.ixtadex.network.type.YeiApi_User

object FetchMyNomineesQuerySelections {
  /**
   * __typename is selected beside the fragment so each nominee's concrete type can be checked
   * against possibleTypes; the UserFragmentSelections fields apply only when that type is
   * yeiApi_User.
   */
  private val __nominee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "yeiApi_User",
      possibleTypes = listOf("yeiApi_User")
    ).selections(
      selections = UserFragmentSelections.__root
    ).build()
  )

  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nominee",
      type = YeiApi_User.type.notNull()
    ).selections(__nominee).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = YeiApi_Nomination.type
    ).selections(__node).build(),
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * startCursor and endCursor are nullable, while both page flags are non-null.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val __nominations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = YeiApi_NominationEdge.type.list()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = YeiApi_PageInfo.type.notNull()
    ).selections(__pageInfo).build()
  )

  /**
   * byMe is a fixed true written into the selection, while after and first come from the after and
   * pageSize variables at execution time; with pageSize 20 and a null after, first is sent as 20.
   */
  private val __yeiApi_award: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nominations",
      type = YeiApi_NominationConnection.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "after",
          value = CompiledVariable("after")
        ).build(),
        CompiledArgument.Builder(
          name = "byMe",
          value = true
        ).build(),
        CompiledArgument.Builder(
          name = "first",
          value = CompiledVariable("pageSize")
        ).build()
      )
    ).selections(__nominations).build()
  )

  /**
   * Properties initialize top to bottom, so each private list sits above the list that nests it;
   * moving __root higher would make it read its children before they are set.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yeiApi_award",
      type = YeiApi_Award.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("awardId")
        ).build(),
        CompiledArgument.Builder(
          name = "viewAsUser",
          value = true
        ).build()
      )
    ).selections(__yeiApi_award).build()
  )
}
