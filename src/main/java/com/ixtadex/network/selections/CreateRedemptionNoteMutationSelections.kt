/*
 * Declares the selection tree for a mutation that creates an admin note from a single input
 * variable. It reads back the created note and any error messages.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.fragment.selections.AdminNoteFragmentSelections
import com.ixtadex.network.type.GraphQLString
import com.ixtadex.network.type.YeiApi_AdminNote
import com.ixtadex.network.type.YeiApi_CreateAdminNotePayload

object CreateRedemptionNoteMutationSelections {
  /**
   * The created note is read through the shared admin note fragment. __typename is selected so the
   * runtime can match the note's type against the fragment's yeiApi_AdminNote condition, and edits
   * to AdminNoteFragmentSelections.__root change this result too.
   */
  private val __adminNote: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "yeiApi_AdminNote",
      possibleTypes = listOf("yeiApi_AdminNote")
    ).selections(
      selections = AdminNoteFragmentSelections.__root
    ).build()
  )

  /**
   * adminNote is nullable, while errorMessages is a non-null list of non-null strings. Callers
   * therefore have to handle a missing note, and they can always read the message list, which may
   * be empty.
   */
  private val __yeiApi_createAdminNote: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "adminNote", type = YeiApi_AdminNote.type
    ).selections(
      selections = __adminNote
    ).build(),
    CompiledField.Builder(
      name = "errorMessages", type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yeiApi_createAdminNote", type = YeiApi_CreateAdminNotePayload.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "input", value = CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __yeiApi_createAdminNote
    ).build()
  )
}
