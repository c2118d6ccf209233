/*
 * Describes the result of the respondToFeedback mutation, which takes an input variable and
 * returns only a payload carrying a list of error strings and its __typename.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.FeedbackMutationPayload
import com.ixtadex.networkapi.type.GraphQLString

public object RespondToFeedbackMutationSelections {
  /**
   * errors is a nullable list of non-null strings: the whole list may be null, but every entry
   * present is a string.
   */
  private val __respondToFeedback: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The payload is non-null; the input argument is bound from the input variable at execution.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "respondToFeedback",
      type = FeedbackMutationPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__respondToFeedback).build()
  )
}
