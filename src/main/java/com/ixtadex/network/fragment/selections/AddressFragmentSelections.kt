/*
 * Lists, as Apollo compiled selections, the eight address fields the fragment asks for and their
 * GraphQL types.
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
import com.ixtadex.network.type.GraphQLString

object AddressFragmentSelections {
  /**
   * street1, city, zip and country are wrapped in notNull and so declared non-nullable. name,
   * phone, street2 and state are plain String and may be null. None has sub-selections, since all
   * are scalars.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "name", type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "phone", type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "street1", type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "street2", type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "city", type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "state", type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "zip", type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "country", type = GraphQLString.type.notNull()
      )
      .build()
  )
}
