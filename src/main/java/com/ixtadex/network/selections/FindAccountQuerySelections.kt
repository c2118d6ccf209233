/*
 * Describes the selection for a registration-availability lookup. Seven operation variables are
 * mapped onto the snake_case arguments of yeiApi_registrationAvailability, and the result is read
 * back as a status plus a list of error messages.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.type.GraphQLString
import com.ixtadex.network.type.YeiApi_RegistrationAvailability
import com.ixtadex.network.type.yeiApi_RegisterAccountStatus

object FindAccountQuerySelections {
  /**
   * errorMessages is a non-null list of non-null strings, so a response with no problems carries
   * an empty list rather than null; status is an enum value that must always be present.
   */
  private val __yeiApi_registrationAvailability: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = yeiApi_RegisterAccountStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorMessages",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * Argument names are the schema's snake_case names while each CompiledVariable names the
   * camelCase operation variable, e.g. dob_day takes its value from dobDay; renaming one side
   * alone breaks that mapping.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yeiApi_registrationAvailability",
      type = YeiApi_RegistrationAvailability.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "access_token",
          value = CompiledVariable("accessToken")
        ).build(),
        CompiledArgument.Builder(
          name = "dob_day",
          value = CompiledVariable("dobDay")
        ).build(),
        CompiledArgument.Builder(
          name = "dob_month",
          value = CompiledVariable("dobMonth")
        ).build(),
        CompiledArgument.Builder(
          name = "employee_id",
          value = CompiledVariable("employeeID")
        ).build(),
        CompiledArgument.Builder(
          name = "first_name",
          value = CompiledVariable("firstName")
        ).build(),
        CompiledArgument.Builder(
          name = "last_name",
          value = CompiledVariable("lastName")
        ).build(),
        CompiledArgument.Builder(
          name = "subdomain",
          value = CompiledVariable("subdomain")
        ).build()
      )
    ).selections(__yeiApi_registrationAvailability).build()
  )
}
