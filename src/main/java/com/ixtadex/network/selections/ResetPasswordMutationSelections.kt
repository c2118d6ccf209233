/*
 * Describes the mutation that sets a new password: yeiApi_resetPassword takes an input object
 * whose token and newPassword keys are bound to variables of the same names, and its payload is
 * read only for errorMessages.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.type.GraphQLString
import com.ixtadex.network.type.YeiApi_ResetPasswordPayload

internal object ResetPasswordMutationSelections {
  /**
   * errorMessages is a non-null list of non-null strings, so a list value is required even when it
   * holds no messages, though the payload object itself is nullable.
   */
  private val __yeiApi_resetPassword: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorMessages", 
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yeiApi_resetPassword", 
      type = YeiApi_ResetPasswordPayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input", 
        value = mapOf<String, Any?>("token" to CompiledVariable("token"), "newPassword" to CompiledVariable("newPassword"))
      )
      .build()
    ))
    .selections(__yeiApi_resetPassword)
    .build()
  )
}
