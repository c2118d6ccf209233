/*
 * Models the GraphQL RegisterAccount mutation for the Apollo Kotlin client. Apollo writes the ten
 * constructor properties as variables through serializeVariables, sends OPERATION_DOCUMENT under
 * OPERATION_NAME, and parses the reply through adapter() into Data, whose nullable result holds
 * error messages and a status.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.RegisterAccountMutation_ResponseAdapter
import com.ixtadex.network.adapter.RegisterAccountMutation_VariablesAdapter
import com.ixtadex.network.selections.RegisterAccountMutationSelections
import com.ixtadex.network.type.yeiApi_RegisterAccountStatus

/**
 * Each property feeds the same-named $variable in OPERATION_DOCUMENT, except that terms, sent as
 * $terms, fills the input field termsAndConditions.
 */
data class RegisterAccountMutation(
  val accessToken: String,
  val subdomain: String,
  val firstName: String,
  val lastName: String,
  val employeeId: String,
  val dobMonth: String,
  val dobDay: String,
  val terms: Boolean,
  val email: String,
  val password: String
) : Mutation<RegisterAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated adapter receives this instance and writes its properties into the request's
    // variables object.
    RegisterAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RegisterAccountMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the field tree rooted at data with the schema's Mutation type and the generated
   * RegisterAccount selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.network.type.Mutation.type
  ).selections(selections = RegisterAccountMutationSelections.__root).build()

  data class Data(
    val yeiApi_registerAccount: YeiApi_registerAccount?
  ) : Mutation.Data

  data class YeiApi_registerAccount(
    val errorMessages: List<String>,
    val status: yeiApi_RegisterAccountStatus
  )

  companion object {
    const val OPERATION_ID: String =
        "d0971bec00743f9f0b3a27b9e531b924eac804cb14e7bf228cf874f5edf18927"

    val OPERATION_DOCUMENT: String
      get() {
        // The \$ escapes stop Kotlin string templating, so the server receives literal GraphQL
        // variable references such as $accessToken.
        return "mutation RegisterAccount(\$accessToken: String!, \$subdomain: String!, \$firstName: String!, \$lastName: String!, \$employeeId: String!, \$dobMonth: String!, \$dobDay: String!, \$terms: Boolean!, \$email: String!, \$password: String!) { yeiApi_registerAccount(input: { accessToken: \$accessToken subdomain: \$subdomain firstName: \$firstName lastName: \$lastName employeeId: \$employeeId dobMonth: \$dobMonth dobDay: \$dobDay termsAndConditions: \$terms email: \$email password: \$password } ) { errorMessages status } }"
      }

    const val OPERATION_NAME: String = "RegisterAccount"
  }
}
