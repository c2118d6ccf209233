/*
 * Describes the field tree of a behavior bonus activity-feed fragment as Apollo compiled
 * selections. The public __root selects the entry's own fields and its activities list. Each
 * activity pulls in nested selections for its user connections and its bonus item, and those
 * connections reuse LegacyUserFragmentSelections.__root through a fragment spread. The private
 * lists are declared before the lists that use them, because an object's properties are
 * initialized in order and a forward reference would still be null.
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
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.type.ActivityFeed_BehaviorBonusActivity
import com.ixtadex.network.type.ActivityFeed_BehaviorBonusItem
import com.ixtadex.network.type.ActivityFeed_DateTime
import com.ixtadex.network.type.ActivityFeed_LegacyUserConnection
import com.ixtadex.network.type.GraphQLBoolean
import com.ixtadex.network.type.GraphQLID
import com.ixtadex.network.type.GraphQLInt
import com.ixtadex.network.type.GraphQLString

object BehaviorBonusFragmentSelections {
  /**
   * Selecting __typename alongside the fragment lets the returned type name be compared with
   * possibleTypes. The legacy user fields therefore apply only when that name is
   * activityFeed_LegacyUserConnection.
   */
  private val __earnedBy: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename", type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "activityFeed_LegacyUserConnection",
        possibleTypes = listOf("activityFeed_LegacyUserConnection")
      )
      .selections(LegacyUserFragmentSelections.__root)
      .build()
  )

  /**
   * Same selections as __earnedBy, applied here to each element of the highFives list.
   */
  private val __highFives: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename", type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "activityFeed_LegacyUserConnection",
        possibleTypes = listOf("activityFeed_LegacyUserConnection")
      )
      .selections(LegacyUserFragmentSelections.__root)
      .build()
  )

  /**
   * Of the bonus item, only id and name are non-null; image and points may be null.
   */
  private val __item: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id", type = GraphQLID.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "image", type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "name", type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "points", type = GraphQLInt.type
      )
      .build()
  )

  /**
   * highFives is typed as a non-null list of non-null connections. An activity may therefore have
   * an empty list, but never a null list or a null entry.
   */
  private val __activities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id", type = GraphQLID.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "timestamp", type = ActivityFeed_DateTime.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "earnedBy", type = ActivityFeed_LegacyUserConnection.type.notNull()
      )
      .selections(__earnedBy)
      .build(),
    CompiledField.Builder(
        name = "highFives", type = ActivityFeed_LegacyUserConnection.type.notNull().list().notNull()
      )
      .selections(__highFives)
      .build(),
    CompiledField.Builder(
        name = "isPrivate", type = GraphQLBoolean.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "item", type = ActivityFeed_BehaviorBonusItem.type.notNull()
      )
      .selections(__item)
      .build(),
    CompiledField.Builder(
        name = "selfReportingComment", type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "permalink", type = GraphQLString.type.notNull()
      )
      .build()
  )

  /**
   * rolledUpIds follows the same list rule as highFives: a non-null list of non-null strings. At
   * this level, only activities carries nested selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id", type = GraphQLID.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "type", type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "timestamp", type = ActivityFeed_DateTime.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "activities", type = ActivityFeed_BehaviorBonusActivity.type.notNull().list().notNull()
      )
      .selections(__activities)
      .build(),
    CompiledField.Builder(
        name = "rolledUpIds", type = GraphQLString.type.notNull().list().notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "rollupUrl", type = GraphQLString.type.notNull()
      )
      .build()
  )
}
