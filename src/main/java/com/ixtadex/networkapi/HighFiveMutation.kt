/*
 * Defines the HighFive GraphQL mutation for Apollo Kotlin. The client serializes the HighFiveInput
 * as the input variable and sends the document. It then decodes the reply through adapter() into
 * nested data classes: Data holds a non-null HighFive. HighFive holds a Person, and Person holds a
 * list of SourceYeiUserId identities. The field names on these classes follow the aliases in
 * OPERATION_DOCUMENT, not always the server's own field names.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.HighFiveMutation_ResponseAdapter
import com.ixtadex.networkapi.adapter.HighFiveMutation_VariablesAdapter
import com.ixtadex.networkapi.selections.HighFiveMutationSelections
import com.ixtadex.networkapi.type.HighFiveInput
import com.ixtadex.networkapi.type.PersonIdentityProvider

data class HighFiveMutation(
  val input: HighFiveInput,
) : Mutation<HighFiveMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    HighFiveMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = HighFiveMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.ixtadex.networkapi.type.Mutation.type)
      .selections(HighFiveMutationSelections.__root)
      .build()

  data class Data(
    val highFive: HighFive,
  ) : Mutation.Data

  data class HighFive(
    val id: String,
    val contentIds: List<String>,
    val createdAt: Any,
    val person: Person,
    val __typename: String,
  )

  data class Person(
    val id: String,
    val sourceYeiUserId: List<SourceYeiUserId>,
    val image30: String?,
    val image70: String?,
    val __typename: String,
  )

  data class SourceYeiUserId(
    val provider: PersonIdentityProvider,
    val key: String,
    val active: Boolean,
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "940706cd0e7a7d3d686a4f4691a2d58ddef17fbc5121c7a88a478901b13d3c64"

    /**
     * The aliases image30 and image70 let one avatarUrl field be requested twice with different
     * format arguments in a single selection.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation HighFive(\$input: HighFiveInput!) { highFive(input: \$input) { id contentIds createdAt person { id sourceYeiUserId: identities(filter: { providers: [LEGACY_YEI_ID] } ) { provider key active __typename } image30: avatarUrl(format: CIRCLE_30_PX) image70: avatarUrl(format: CIRCLE_70_PX) __typename } __typename } }"

    const val OPERATION_NAME: String = "HighFive"
  }
}
