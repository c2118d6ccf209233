/*
 * Describes a query that pages through the users who may be nominated for one award. __root
 * selects yeiApi_award by the awardId variable, its eligibleNominees connection takes the paging
 * and search variables, and each edge's node is read through the user fragment while pageInfo
 * reports the cursors and whether more pages exist. Child lists sit above their parents so each is
 * initialized before it is captured.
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
import com.ixtadex.network.type.YeiApi_PageInfo
import com.ixtadex.network.type.YeiApi_User
import com.ixtadex.network.type.YeiApi_UserConnection
import com.ixtadex.network.type.YeiApi_UserEdge

internal object SearchElegibleNomineesQuerySelections {
  /**
   * __typename decides whether the fragment selections from UserFragmentSelections.__root apply;
   * yeiApi_User is the only listed possible type.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "yeiApi_User", 
      possibleTypes = listOf("yeiApi_User")
    )
    .selections(UserFragmentSelections.__root)
    .build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node", 
      type = YeiApi_User.type
    )
    .selections(__node)
    .build(),
    CompiledField.Builder(
      name = "cursor", 
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * startCursor and endCursor may be null, while hasNextPage and hasPreviousPage are declared as
   * non-null booleans.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startCursor", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "endCursor", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "hasNextPage", 
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "hasPreviousPage", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * pageInfo is non-null even though the edges list and each of its elements may be null.
   */
  private val __eligibleNominees: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges", 
      type = YeiApi_UserEdge.type.list()
    )
    .selections(__edges)
    .build(),
    CompiledField.Builder(
      name = "pageInfo", 
      type = YeiApi_PageInfo.type.notNull()
    )
    .selections(__pageInfo)
    .build()
  )

  /**
   * The argument first is bound to the variable pageSize and search to searchTerm, so a caller
   * supplies those variable names, not the argument names.
   */
  private val __yeiApi_award: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "eligibleNominees", 
      type = YeiApi_UserConnection.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "after", 
        value = CompiledVariable("after")
      )
      .build(),
      CompiledArgument.Builder(
        name = "first", 
        value = CompiledVariable("pageSize")
      )
      .build(),
      CompiledArgument.Builder(
        name = "search", 
        value = CompiledVariable("searchTerm")
      )
      .build()
    ))
    .selections(__eligibleNominees)
    .build()
  )

  /**
   * viewAsUser is a fixed literal true rather than a variable, so no operation variable can change
   * it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yeiApi_award", 
      type = YeiApi_Award.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id", 
        value = CompiledVariable("awardId")
      )
      .build(),
      CompiledArgument.Builder(
        name = "viewAsUser", 
        value = true
      )
      .build()
    ))
    .selections(__yeiApi_award)
    .build()
  )
}
