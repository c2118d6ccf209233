/*
 * Describes the password-reset request mutation: yeiApi_requestPasswordReset receives an input
 * object holding the subdomain and email variables, and only the non-null boolean ok is read back
 * from its payload, whose own field is nullable.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.type.GraphQLBoolean
import com.ixtadex.network.type.YeiApi_RequestPasswordResetPayload

internal object RequestPasswordResetMutationSelections {
  private val __yeiApi_requestPasswordReset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ok", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Both variables are bound inside the single input argument rather than passed as separate
   * arguments.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yeiApi_requestPasswordReset", 
      type = YeiApi_RequestPasswordResetPayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input", 
        value = mapOf<String, Any?>("subdomain" to CompiledVariable("subdomain"), "email" to CompiledVariable("email"))
      )
      .build()
    ))
    .selections(__yeiApi_requestPasswordReset)
    .build()
  )
}
