/*
 * Declares a flat list of scalar fields read for a user. It has no nested object fields, and so no
 * __typename and no inner selection lists. The object holds only this one list, built when first
 * used. The four image fields differ only in the number in their names, and birthDay and
 * birthMonth are separate nullable integers with no year field selected.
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
import com.ixtadex.network.type.GraphQLInt
import com.ixtadex.network.type.GraphQLString
import com.ixtadex.network.type.YeiApi_Date

/**
 * Selections of UserFragment on yeiApi_User. Only id is non-null; imageUpdatedAt and startDate use
 * the yeiApi_Date scalar.
 */
object UserFragmentSelections {
  /**
   * Fourteen of the fifteen fields are nullable, so a user returned with only id set still matches
   * these selections, and every other value reads as null. Changing a field's notNull() marking
   * changes what the selections declare the server may send as null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id", type = GraphQLID.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "firstName", type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "lastName", type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "name", type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "initials", type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "jobTitle", type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "primaryGroup", type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "image30", type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "image50", type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "image70", type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "image160", type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "imageUpdatedAt", type = YeiApi_Date.type
      )
      .build(),
    CompiledField.Builder(
        name = "startDate", type = YeiApi_Date.type
      )
      .build(),
    CompiledField.Builder(
        name = "birthDay", type = GraphQLInt.type
      )
      .build(),
    CompiledField.Builder(
        name = "birthMonth", type = GraphQLInt.type
      )
      .build()
  )
}
