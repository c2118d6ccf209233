/*
 * Models the GraphQL RequestPasswordReset mutation for the Apollo Kotlin client, with a subdomain
 * and an email as its only variables. Apollo serializes both through the generated variables
 * adapter, sends OPERATION_DOCUMENT, and parses the reply through adapter() into Data, whose
 * nullable result carries a single ok flag.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.RequestPasswordResetMutation_ResponseAdapter
import com.ixtadex.network.adapter.RequestPasswordResetMutation_VariablesAdapter
import com.ixtadex.network.selections.RequestPasswordResetMutationSelections

data class RequestPasswordResetMutation(
  val subdomain: String,
  val email: String
) : Mutation<RequestPasswordResetMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands this instance to the generated adapter, which writes subdomain and email as the
    // request variables.
    RequestPasswordResetMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RequestPasswordResetMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.network.type.Mutation.type
  ).selections(selections = RequestPasswordResetMutationSelections.__root).build()

  data class Data(
    val yeiApi_requestPasswordReset: YeiApi_requestPasswordReset?
  ) : Mutation.Data

  data class YeiApi_requestPasswordReset(
    val ok: Boolean
  )

  companion object {
    const val OPERATION_ID: String = "9da1b71f0a999f97de5227870eadad936fe7b3ebda5c40ca7ee008ff126c26b2"

    val OPERATION_DOCUMENT: String
      get() {
        // Both variables go into one input object, and the \$ escapes keep Kotlin from treating
        // them as string templates.
        return "mutation RequestPasswordReset(\$subdomain: String!, \$email: String!) { yeiApi_requestPasswordReset(input: { subdomain: \$subdomain email: \$email } ) { ok } }"
      }

    const val OPERATION_NAME: String = "RequestPasswordReset"
  }
}
