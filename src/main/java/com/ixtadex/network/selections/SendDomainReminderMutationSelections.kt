/*
 * Describes the domain reminder mutation: yeiApi_sendDomainReminder receives an input object
 * holding only the email variable, and its payload is read for the single field ok.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ixtadex.network.type.GraphQLBoolean
import com.ixtadex.network.type.YeiApi_SendDomainReminderPayload

internal object SendDomainReminderMutationSelections {
  /**
   * Unlike the password-reset request payload, ok here is a nullable boolean, so a null value must
   * be handled separately from false.
   */
  private val __yeiApi_sendDomainReminder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ok", 
      type = GraphQLBoolean.type
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yeiApi_sendDomainReminder", 
      type = YeiApi_SendDomainReminderPayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input", 
        value = mapOf<String, Any?>("email" to CompiledVariable("email"))
      )
      .build()
    ))
    .selections(__yeiApi_sendDomainReminder)
    .build()
  )
}
