/*
 * Describes the UploadFile GraphQL mutation, which sends a single UploadFileInput and reads back
 * the uploaded file record together with its owner. Apollo uses id(), document() and name() to
 * build the request. serializeVariables writes the input through the variables adapter. adapter()
 * turns the response JSON into Data, and rootField() ties the selection tree to the Mutation root
 * type.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.adapter.UploadFileMutation_ResponseAdapter
import com.ixtadex.networkapi.adapter.UploadFileMutation_VariablesAdapter
import com.ixtadex.networkapi.selections.UploadFileMutationSelections
import com.ixtadex.networkapi.type.UploadFileInput

data class UploadFileMutation(
    val input: UploadFileInput
) : Mutation<UploadFileMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    companion object {
        const val OPERATION_ID: String =
            "4ea084708d78f1c2bd88c4078e9b49488b80fdeb5d7ccb6d31470f0bfc01122b"

        /**
         * The ${'$'} escape emits a literal dollar sign, so $input stays a GraphQL variable
         * instead of becoming a Kotlin string template. The FileUpload fragment definition travels
         * in the same string, after the operation.
         */
        val OPERATION_DOCUMENT: String =
                "mutation UploadFile(${'$'}input: UploadFileInput!) { uploadFile(input: ${'$'}input) { fileUpload { __typename ...FileUpload owner { id name __typename } } __typename } }  fragment FileUpload on FileUpload { id fileName mimeType fileSize status url expiresAt principal __typename }"

        const val OPERATION_NAME: String = "UploadFile"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UploadFileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the field-by-field Data adapter so that the enclosing JSON object is read and
     * written around the fields.
     */
    override fun adapter(): Adapter<Data> = UploadFileMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.ixtadex.networkapi.type.Mutation.type
    )
      .selections(UploadFileMutationSelections.__root)
      .build()

  data class Data(
      val uploadFile: UploadFile,
  ) : Mutation.Data

  data class UploadFile(
      val fileUpload: FileUpload,
      val __typename: String,
  )

  /**
   * Keeps the inline owner and __typename beside the FileUpload fragment fields, because the query
   * spreads ...FileUpload in the same selection as owner.
   */
  data class FileUpload(
      val __typename: String,
      val owner: Owner?,
      val fileUpload: com.ixtadex.networkapi.fragment.FileUpload,
  )

  data class Owner(
      val id: String,
      val name: String,
      val __typename: String,
  )
}
