/*
 * Describes a query that reads one boolean capability, viewActionItemsForOwners, nested under the
 * required accessCapabilities object and its optional notifications object. Lists are declared
 * innermost first so each is initialized before __root embeds it.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.AccessCapabilities
import com.ixtadex.networkapi.type.GraphQLBoolean
import com.ixtadex.networkapi.type.NotificationsAccessCapabilities

object GetActionsKwFlagQuerySelections {
  /**
   * owners is passed as a list holding exactly one object, whose role comes from the role variable
   * and whose key comes from the owner variable, so each request names exactly one owner.
   */
  private val __notifications: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewActionItemsForOwners",
      type = GraphQLBoolean.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "owners",
          value = listOf<Map<String, CompiledVariable>>(mapOf<String, CompiledVariable>("role" to CompiledVariable("role"),"key" to CompiledVariable("owner")))
        ).build()
      )
    ).build()
  )

  private val __accessCapabilities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "notifications",
      type = NotificationsAccessCapabilities.type
    ).selections(__notifications).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accessCapabilities",
      type = AccessCapabilities.type.notNull()
    ).selections(__accessCapabilities).build()
  )
}
