/*
 * Describes a GraphQL mutation, as an Apollo Kotlin Mutation, that creates an admin note from one
 * input object. It returns the new note and a list of error messages. The input is written as the
 * $input variable by the variables adapter. The reply is parsed through adapter() into Data, whose
 * nested note carries the fields selected by AdminNoteFragment. rootField() binds the selections
 * to the schema's Mutation type.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.CreateRedemptionNoteMutation_ResponseAdapter
import com.ixtadex.network.adapter.CreateRedemptionNoteMutation_VariablesAdapter
import com.ixtadex.network.fragment.AdminNoteFragment
import com.ixtadex.network.selections.CreateRedemptionNoteMutationSelections
import com.ixtadex.network.type.YeiApi_CreateAdminNoteInput

/**
 * The whole input object is sent as one variable, typed yeiApi_CreateAdminNoteInput! in the
 * document.
 */
data class CreateRedemptionNoteMutation(
  val input: YeiApi_CreateAdminNoteInput,
) : Mutation<CreateRedemptionNoteMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateRedemptionNoteMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateRedemptionNoteMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.ixtadex.network.type.Mutation.type)
      .selections(selections = CreateRedemptionNoteMutationSelections.__root)
      .build()

  data class Data(
    val yeiApi_createAdminNote: YeiApi_createAdminNote?,
  ) : Mutation.Data

  /**
   * A reply can hold a null adminNote alongside a non-null errorMessages list.
   */
  data class YeiApi_createAdminNote(
    val adminNote: AdminNote?,
    val errorMessages: List<String>,
  )

  /**
   * __typename is selected next to the fragment spread. The fragment holds the note's id,
   * createdAt, message and user id.
   */
  data class AdminNote(
    val __typename: String,
    val adminNoteFragment: AdminNoteFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "fd81b038415c42981bdbd3444d5dd6783afb97777451fdcf7589f8a47fd93fbc"

    /**
     * The fragment definition is appended after the mutation. A GraphQL server rejects a document
     * whose ...AdminNoteFragment spread has no matching definition.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation CreateRedemptionNote(${'$'}input: yeiApi_CreateAdminNoteInput!) { yeiApi_createAdminNote(input: ${'$'}input) { adminNote { __typename ...AdminNoteFragment } errorMessages } }  fragment AdminNoteFragment on yeiApi_AdminNote { id createdAt message user { id } }"

    const val OPERATION_NAME: String = "CreateRedemptionNote"
  }
}
