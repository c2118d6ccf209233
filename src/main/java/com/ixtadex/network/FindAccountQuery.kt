/*
 * Describes a GraphQL query that sends seven string variables to the
 * yeiApi_registrationAvailability field and reads back a status with a list of error messages. The
 * client uses id, document and name to identify the operation, serializeVariables to write this
 * object's fields as variables, and adapter with rootField to parse the reply into Data. Data
 * holds a nullable result. When the result is present, its status and its message list are both
 * non-null.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.FindAccountQuery_ResponseAdapter
import com.ixtadex.network.adapter.FindAccountQuery_VariablesAdapter
import com.ixtadex.network.selections.FindAccountQuerySelections
import com.ixtadex.network.type.yeiApi_RegisterAccountStatus

/**
 * As a data class, two queries built from the same seven values are equal and share a hash code.
 */
data class FindAccountQuery(
    val accessToken: String,
    val subdomain: String,
    val firstName: String,
    val lastName: String,
    val dobMonth: String,
    val dobDay: String,
    val employeeID: String,
) : Query<FindAccountQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter receives the whole object, so the JSON keys it writes must match the
    // dollar-prefixed variable names declared in OPERATION_DOCUMENT.
    FindAccountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FindAccountQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.ixtadex.network.type.Query.type
  )
        .selections(FindAccountQuerySelections.__root)
        .build()

  companion object {
    const val OPERATION_ID: String =
        "a9268641f12d7a9d40cc8c67c356834cbd93c6b613fe56b3d43b6fd3e58bcf94"

    // ${'$'} emits a literal dollar sign so Kotlin does not interpolate $accessToken. Each
    // camelCase variable feeds a snake_case argument; for example, $dobMonth goes to dob_month.
    val OPERATION_DOCUMENT: String
      get() =
      "query FindAccount(${'$'}accessToken: String!, ${'$'}subdomain: String!, ${'$'}firstName: String!, ${'$'}lastName: String!, ${'$'}dobMonth: String!, ${'$'}dobDay: String!, ${'$'}employeeID: String!) { yeiApi_registrationAvailability(access_token: ${'$'}accessToken, subdomain: ${'$'}subdomain, first_name: ${'$'}firstName, last_name: ${'$'}lastName, dob_month: ${'$'}dobMonth, dob_day: ${'$'}dobDay, employee_id: ${'$'}employeeID) { status errorMessages } }"

    const val OPERATION_NAME: String = "FindAccount"
  }

  data class Data(
    val yeiApi_registrationAvailability: YeiApi_registrationAvailability?,
  ) : Query.Data

  data class YeiApi_registrationAvailability(
    val status: yeiApi_RegisterAccountStatus,
    val errorMessages: List<String>,
  )
}
