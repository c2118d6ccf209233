/*
 * Describes, as Apollo compiled selections, the field tree this query reads: accessCapabilities,
 * then its settings and __typename, then one Boolean flag inside settings. The lists are declared
 * innermost first because Kotlin initializes object properties top to bottom, and each outer list
 * embeds the inner one through selections().
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.AccessCapabilities
import com.ixtadex.networkapi.type.GraphQLBoolean
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.SettingsAccessCapabilities

object GetAnalyticsSettingsQuerySelections {
  private val __settings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canCollectSessionsDatadogMonitoring",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * settings is the only nullable field here, so a null value ends the walk before the non-null
   * Boolean below it is read.
   */
  private val __accessCapabilities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "settings",
      type = SettingsAccessCapabilities.type
    ).selections(__settings).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accessCapabilities",
      type = AccessCapabilities.type.notNull()
    ).selections(__accessCapabilities).build()
  )
}
