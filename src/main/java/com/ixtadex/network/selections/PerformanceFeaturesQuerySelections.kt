/*
 * Describes the selection for a feature-flag query on the current directory user. The nested path
 * directory_me, groupFeatureFlags, performance yields six nullable boolean flags, and
 * enabledModules is read alongside as a list of module names.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.type.Directory_GroupFeatureFlags
import com.ixtadex.network.type.Directory_HighGroundFeatureFlags
import com.ixtadex.network.type.Directory_User
import com.ixtadex.network.type.GraphQLBoolean
import com.ixtadex.network.type.GraphQLString

object PerformanceFeaturesQuerySelections {
  /**
   * Every flag is a nullable Boolean, and each object above it is nullable too, so a flag can lack
   * a value either because it is null itself or because directory_me, groupFeatureFlags or
   * performance is null.
   */
  private val __performance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enableGoals",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "syncUp",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "continuousFeedback",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "reqFeedbackAboutOthers",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "requestFeedback",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "giveFeedback",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __groupFeatureFlags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "performance",
      type = Directory_HighGroundFeatureFlags.type
    ).selections(__performance).build()
  )

  /**
   * enabledModules is a nullable list whose entries are non-null, so the list as a whole may be
   * absent but never contains a null name.
   */
  private val __directory_me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "groupFeatureFlags",
      type = Directory_GroupFeatureFlags.type
    ).selections(__groupFeatureFlags).build(),
    CompiledField.Builder(
      name = "enabledModules",
      type = GraphQLString.type.notNull().list()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "directory_me",
      type = Directory_User.type
    ).selections(__directory_me).build()
  )
}
