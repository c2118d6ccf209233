/*
 * Describes the selection for a mutation that calls yeiApi_loginToGrs and reads back a single
 * nullable grsUrl string.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.ixtadex.network.type.GraphQLString
import com.ixtadex.network.type.YeiApi_LoginToGRSPayload

object GrsUrlMutationSelections {
  private val __yeiApi_loginToGrs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "grsUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * input is a fixed empty object literal rather than a variable, so each execution sends the same
   * arguments.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yeiApi_loginToGrs",
      type = YeiApi_LoginToGRSPayload.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "input",
          value = emptyMap<String, Any>()
        ).build()
      )
    ).selections(__yeiApi_loginToGrs).build()
  )
}
