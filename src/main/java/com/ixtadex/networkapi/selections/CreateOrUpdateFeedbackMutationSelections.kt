/*
 * Describes the result of the createOrUpdateFeedback mutation in three nested levels: a non-null
 * payload with optional errors and an optional feedback; the feedback's id, status and required
 * list of form elements; and each element's fields, taken from the shared survey form element
 * fragment selections. Data flows from __root down through __createOrUpdateFeedback and __feedback
 * to __formElements, so each inner list is declared first, since Kotlin initializes object
 * properties in declaration order and a forward reference would embed null.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.fragment.selections.SurveyFormElementFragmentSelections
import com.ixtadex.networkapi.type.Feedback
import com.ixtadex.networkapi.type.FeedbackMutationPayload
import com.ixtadex.networkapi.type.FeedbackStatus
import com.ixtadex.networkapi.type.FeedbackSurveyElement
import com.ixtadex.networkapi.type.GraphQLID
import com.ixtadex.networkapi.type.GraphQLString

object CreateOrUpdateFeedbackMutationSelections {
  private val __formElements: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeedbackSurveyElement",
      possibleTypes = listOf("FeedbackSurveyElement")
    ).selections(SurveyFormElementFragmentSelections.__root).build()
  )

  /**
   * formElements is a required list of required elements, so an empty list fits the declared type
   * but a null list or a null entry does not.
   */
  private val __feedback: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = FeedbackStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "formElements",
      type = FeedbackSurveyElement.type.notNull().list().notNull()
    ).selections(__formElements).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * errors is nullable as a list but its entries are not, so a response may leave out the whole
   * list but not single items.
   */
  private val __createOrUpdateFeedback: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "feedback",
      type = Feedback.type
    ).selections(__feedback).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createOrUpdateFeedback",
      type = FeedbackMutationPayload.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(__createOrUpdateFeedback).build()
  )
}
