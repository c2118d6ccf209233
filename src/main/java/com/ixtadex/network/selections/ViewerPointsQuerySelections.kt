/*
 * Describes the field tree for reading the current user's point balances: directory_me, then
 * points, then givingBalance and redemptionBalance, each of which is nullable.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.ixtadex.network.type.Directory_Points
import com.ixtadex.network.type.Directory_User
import com.ixtadex.network.type.GraphQLInt

object ViewerPointsQuerySelections {
    private val __points: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "givingBalance", type = GraphQLInt.type)
          .build(),
      CompiledField.Builder(name = "redemptionBalance", type = GraphQLInt.type)
          .build()
    )

    /**
     * Declared after __points and before __root because object properties initialize in order and
     * each list embeds the one above it.
     */
    private val __directory_me: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "points", type = Directory_Points.type)
          .selections(__points)
          .build()
    )

    val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "directory_me", type = Directory_User.type)
          .selections(__directory_me)
          .build()
    )
}
