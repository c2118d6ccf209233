/*
 * Defines a GraphQL query for Apollo Kotlin that looks up one person by a PersonIdentityInput. The
 * client writes identifier as the query variables through serializeVariables and sends document()
 * or id(). It then decodes the reply with adapter() into Data. Data.person is null when the server
 * returns no person. rootField links the generated selections to the Query root type under the
 * "data" key.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.GetPersonByIdQuery_ResponseAdapter
import com.ixtadex.networkapi.adapter.GetPersonByIdQuery_VariablesAdapter
import com.ixtadex.networkapi.selections.GetPersonByIdQuerySelections
import com.ixtadex.networkapi.type.PersonIdentityInput

data class GetPersonByIdQuery(
  val identifier: PersonIdentityInput,
) : Query<GetPersonByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated adapter reads identifier from this instance and writes it under the variable
    // name used in the document.
    GetPersonByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetPersonByIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.ixtadex.networkapi.type.Query.type)
      .selections(GetPersonByIdQuerySelections.__root)
      .build()

  data class Data(
    val person: Person?,
  ) : Query.Data

  /**
   * The document spreads the Person fragment here, so its fields sit in the nested person value
   * instead of on this class.
   */
  data class Person(
    val __typename: String,
    val person: com.ixtadex.networkapi.fragment.Person,
  )

  companion object {
    const val OPERATION_ID: String =
        "384873c78c4f42d2f5182c32a17a74fff2a5eaae47c9129b64098e9b63851f81"

    /**
     * The fragment definition follows the operation in the same string because the operation uses
     * ...Person and the server needs both together.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query getPersonById(\$identifier: PersonIdentityInput!) { person(identifier: \$identifier) { __typename ...Person } }  fragment Person on Person { id department { id name key __typename } title name avatarUrl __typename }"

    const val OPERATION_NAME: String = "getPersonById"
  }
}
