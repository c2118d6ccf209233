/*
 * Lists the selection tree of getFeedbackDetail: a nullable feedback field chosen by an identifier
 * argument, holding its form elements and the FeedbackColumnFragment fields. Fragments are spread
 * through CompiledFragment entries whose possibleTypes name the one concrete type they apply to,
 * and __typename is selected beside each so that type can be checked. The private lists nest
 * bottom-up into __root, the only public member.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.fragment.selections.FeedbackColumnFragmentSelections
import com.ixtadex.networkapi.fragment.selections.SurveyFormElementFragmentSelections
import com.ixtadex.networkapi.type.Feedback
import com.ixtadex.networkapi.type.FeedbackSurveyElement
import com.ixtadex.networkapi.type.FeedbackSurveyElementSettings
import com.ixtadex.networkapi.type.GraphQLString

/**
 * Selections of getFeedbackDetail. The id variable is passed inside the identifier input object;
 * feedback itself may be null.
 */
object GetFeedbackDetailQuerySelections {
  /**
   * Each form element carries __typename, a non-null settings object selected here with no
   * sub-fields, and the SurveyFormElementFragment fields, which apply only when __typename is
   * FeedbackSurveyElement.
   */
  private val __formElements: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "settings",
      type = FeedbackSurveyElementSettings.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeedbackSurveyElement",
      possibleTypes = listOf("FeedbackSurveyElement")
    ).selections(SurveyFormElementFragmentSelections.__root).build()
  )

  /**
   * formElements is a non-null list of non-null elements; the Feedback fragment's fields are
   * merged into the same feedback object rather than a nested one.
   */
  private val __feedback: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "formElements",
      type = FeedbackSurveyElement.type.notNull().list().notNull()
    ).selections(__formElements).build(),
    CompiledFragment.Builder(
      typeCondition = "Feedback",
      possibleTypes = listOf("Feedback")
    ).selections(FeedbackColumnFragmentSelections.__root).build()
  )

  /**
   * The argument value is a map, so identifier is sent as an input object of the form {id: $id};
   * the CompiledVariable inside is replaced by the id variable's value when arguments are
   * resolved.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "feedback",
      type = Feedback.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "identifier",
        value = mapOf<String, Any?>(
          "id" to CompiledVariable("id")
        )
      ).build()
    )).selections(__feedback).build()
  )
}
