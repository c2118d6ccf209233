/*
 * Describes the account-registration mutation: one yeiApi_registerAccount field receives an input
 * object built from operation variables, and its payload is read through __yeiApi_registerAccount
 * as a non-null list of error message strings plus a non-null status enum value. The private list
 * is declared first so it is initialized before __root captures it.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.type.GraphQLString
import com.ixtadex.network.type.YeiApi_RegisterAccountPayload
import com.ixtadex.network.type.yeiApi_RegisterAccountStatus

internal object RegisterAccountMutationSelections {
  private val __yeiApi_registerAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorMessages", 
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "status", 
      type = yeiApi_RegisterAccountStatus.type.notNull()
    )
    .build()
  )

  /**
   * Each input key maps to the variable of the same name except termsAndConditions, which is
   * filled from the variable terms; renaming either side breaks that binding.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yeiApi_registerAccount", 
      type = YeiApi_RegisterAccountPayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input", 
        value = mapOf<String, Any?>("accessToken" to CompiledVariable("accessToken"), "subdomain" to CompiledVariable("subdomain"), "firstName" to CompiledVariable("firstName"), "lastName" to CompiledVariable("lastName"), "employeeId" to CompiledVariable("employeeId"), "dobMonth" to CompiledVariable("dobMonth"), "dobDay" to CompiledVariable("dobDay"), "termsAndConditions" to CompiledVariable("terms"), "email" to CompiledVariable("email"), "password" to CompiledVariable("password"))
      )
      .build()
    ))
    .selections(__yeiApi_registerAccount)
    .build()
  )
}
