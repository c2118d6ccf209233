/*
 * Sends one GraphQL mutation that passes an email to yeiApi_sendDomainReminder and reads back only
 * its ok flag. Apollo serializes the email through the variables adapter, sends
 * OPERATION_DOCUMENT, and decodes the reply into Data with adapter().
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.SendDomainReminderMutation_ResponseAdapter
import com.ixtadex.network.adapter.SendDomainReminderMutation_VariablesAdapter
import com.ixtadex.network.selections.SendDomainReminderMutationSelections

/**
 * email is the only variable, and the document wraps it in an input object.
 */
data class SendDomainReminderMutation(
  val email: String
) : Mutation<SendDomainReminderMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    SendDomainReminderMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SendDomainReminderMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data", 
    type = com.ixtadex.network.type.Mutation.type
  ).selections(SendDomainReminderMutationSelections.__root).build()

  /**
   * The payload is nullable, so a missing payload or a null ok gives no confirmation either way.
   */
  data class Data(
    val yeiApi_sendDomainReminder: YeiApi_sendDomainReminder?
  ) : Mutation.Data

  data class YeiApi_sendDomainReminder(
    val ok: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "c7b90e1198b1d4d3e5b81c2d751483d90d622d561214bc60b56859af4335ae47"

    /**
     * The mutation selects only ok, so the reply holds nothing else.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SendDomainReminder(${'$'}email: String!) { yeiApi_sendDomainReminder(input: { email: ${'$'}email } ) { ok } }"

    const val OPERATION_NAME: String = "SendDomainReminder"
  }
}
