/*
 * Describes the fields of an admin note fragment as Apollo compiled selections: its id, creation
 * time, message and the user who wrote it, all declared non-null.
 */
@file:Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
)

package com.ixtadex.network.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.type.GraphQLID
import com.ixtadex.network.type.GraphQLString
import com.ixtadex.network.type.YeiApi_Time
import com.ixtadex.network.type.YeiApi_User

object AdminNoteFragmentSelections {
  /**
   * Only the author's id is selected, so no other user data is part of this fragment. It is
   * declared above __root because the object's properties are initialized top to bottom and __root
   * reads this list.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id", type = GraphQLID.type.notNull()
      )
      .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id", type = GraphQLID.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "createdAt", type = YeiApi_Time.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "message", type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "user", type = YeiApi_User.type.notNull()
      )
      .selections(__user)
      .build()
  )
}
