/*
 * Defines a GraphQL mutation that uploads a file and returns the staged avatar's details. The
 * Upload value goes in as the file variable and is written by the variables adapter. The reply is
 * parsed into Data, whose StageAvatar holds the typename and the AvatarInfo fragment fields, both
 * read from the same response object.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.StageAvatarMutation_ResponseAdapter
import com.ixtadex.networkapi.adapter.StageAvatarMutation_VariablesAdapter
import com.ixtadex.networkapi.fragment.AvatarInfo
import com.ixtadex.networkapi.selections.StageAvatarMutationSelections

data class StageAvatarMutation(
  val file: Upload,
) : Mutation<StageAvatarMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    StageAvatarMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = StageAvatarMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.ixtadex.networkapi.type.Mutation.type,
  ).selections(selections = StageAvatarMutationSelections.__root).build()

  data class Data(
    val stageAvatar: StageAvatar,
  ) : Mutation.Data

  data class StageAvatar(
    val __typename: String,
    val avatarInfo: AvatarInfo,
  )

  companion object {
    const val OPERATION_ID: String =
        "1da0353430bcf3eb8c6072e39680953d54377f90518b94e4fb34817d64650539"

    const val OPERATION_NAME: String = "StageAvatar"

    /**
     * The AvatarInfo fragment definition is appended after the operation in the same string
     * because the operation spreads it and the server needs both together; it selects id, raw and
     * avatar on StagedAvatarPayload.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation StageAvatar(${'$'}file: Upload!) { stageAvatar(file: ${'$'}file) { __typename ...AvatarInfo } }  fragment AvatarInfo on StagedAvatarPayload { id raw avatar __typename }"
  }
}
