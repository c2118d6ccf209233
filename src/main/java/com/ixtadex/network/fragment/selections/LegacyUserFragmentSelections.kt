/*
 * Describes the legacy user fragment: an id plus an optional user object whose fields are listed
 * in __user. BehaviorBonusFragmentSelections embeds __root through a fragment spread for its
 * earnedBy and highFives connections.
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
import com.ixtadex.network.type.ActivityFeed_LegacyUser
import com.ixtadex.network.type.GraphQLID
import com.ixtadex.network.type.GraphQLString

object LegacyUserFragmentSelections {
  /**
   * Only id, fullName and profileUrl are declared non-null. The title, the three image sizes and
   * initials may each be null.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id", type = GraphQLID.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "fullName", type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "title", type = GraphQLString.type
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
        name = "initials", type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "profileUrl", type = GraphQLString.type.notNull()
      )
      .build()
  )

  /**
   * The user field has no notNull, so a connection can come back with a null user even though its
   * own id is declared non-null. __user is declared first because __root reads it during
   * initialization.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id", type = GraphQLID.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "user", type = ActivityFeed_LegacyUser.type
      )
      .selections(__user)
      .build()
  )
}
