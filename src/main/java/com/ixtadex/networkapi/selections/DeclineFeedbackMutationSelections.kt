/*
 * Describes the declineFeedback mutation, whose result selects only the optional list of non-null
 * error strings and the payload's type name.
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

object DeclineFeedbackMutationSelections {
  private val __declineFeedback: List<CompiledSelection> = listOf(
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
   * The input argument is an object literal assembled from two separate operation variables,
   * feedbackId and declineNote, rather than from one input variable; each entry is resolved when
   * the selection is used.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "declineFeedback",
      type = FeedbackMutationPayload.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "input",
          value = mapOf<String, CompiledVariable>("feedbackId" to CompiledVariable("feedbackId"),"declineNote" to CompiledVariable("declineNote"))
        ).build()
      )
    ).selections(__declineFeedback).build()
  )
}
