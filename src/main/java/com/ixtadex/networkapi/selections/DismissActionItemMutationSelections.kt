/*
 * Describes the result of the muteActionItem mutation: a non-null payload whose required list of
 * non-null notification events yields only each event's id, with no __typename selected at any
 * level. __events is declared before __muteActionItem, and that before __root, because object
 * properties are initialized in declaration order.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.ActionItemPayload
import com.ixtadex.networkapi.type.GraphQLID
import com.ixtadex.networkapi.type.NotificationEvent

object DismissActionItemMutationSelections {
  private val __events: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __muteActionItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "events",
      type = NotificationEvent.type.notNull().list().notNull()
    ).selections(__events).build()
  )

  /**
   * The whole input object comes from one operation variable named input.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "muteActionItem",
      type = ActionItemPayload.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(__muteActionItem).build()
  )
}
