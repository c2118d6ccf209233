/*
 * Describes the fields read for a redemption rollup as nested selection lists. The rollup has its
 * own id, type, timestamp and rollupUrl, a list of activities, and rolledUpIds, a plain list of
 * strings that needs no nested selections. Each activity nests its item and the user who redeemed
 * it, and the user part defers to LegacyUserFragmentSelections.__root behind a __typename check.
 * The lists are immutable and built when the object is first used. A private list placed below the
 * list that nests it would be captured as null.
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
import com.ixtadex.network.type.ActivityFeed_DateTime
import com.ixtadex.network.type.ActivityFeed_LegacyUserConnection
import com.ixtadex.network.type.ActivityFeed_RedemptionActivity
import com.ixtadex.network.type.ActivityFeed_RedemptionItem
import com.ixtadex.network.type.GraphQLBoolean
import com.ixtadex.network.type.GraphQLID
import com.ixtadex.network.type.GraphQLInt
import com.ixtadex.network.type.GraphQLString

/**
 * Selections of RedemptionFragment on activityFeed_RedemptionRollup. Each nested list is declared
 * above the list that uses it.
 */
object RedemptionFragmentSelections {
  /**
   * image may be null; id, name and pooling may not.
   */
  private val __item: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id", type = GraphQLID.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "name", type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "pooling", type = GraphQLBoolean.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "image", type = GraphQLString.type
      )
      .build()
  )

  /**
   * __typename decides whether the LegacyUserFragment selections apply.
   */
  private val __redeemedBy: List<CompiledSelection> = listOf(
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
   * Selections applied to every entry of activities. points is the only nullable field at this
   * level, so an activity may carry no point value, while isPrivate must always be a boolean. item
   * and redeemedBy are both non-null objects: item takes its fields from __item, and redeemedBy
   * brings __typename plus the user fields when the type matches. Example: an entry with points
   * null is valid, but one without item breaks the declared non-null type.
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
        name = "points", type = GraphQLInt.type
      )
      .build(),
    CompiledField.Builder(
        name = "isPrivate", type = GraphQLBoolean.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "item", type = ActivityFeed_RedemptionItem.type.notNull()
      )
      .selections(__item)
      .build(),
    CompiledField.Builder(
        name = "redeemedBy", type = ActivityFeed_LegacyUserConnection.type.notNull()
      )
      .selections(__redeemedBy)
      .build()
  )

  /**
   * activities and rolledUpIds are never null and hold no null entries.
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
        name = "activities", type = ActivityFeed_RedemptionActivity.type.notNull().list().notNull()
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
