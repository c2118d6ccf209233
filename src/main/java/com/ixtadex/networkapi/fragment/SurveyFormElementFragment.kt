/*
 * Holds the parsed result of a GraphQL fragment for one survey form element, as immutable Apollo
 * Kotlin fragment data. The element's kind is given by promptType. Its content sits in Prompt,
 * which has one nullable field per prompt kind. Each of those kinds carries its own response and
 * participant classes.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.ixtadex.networkapi.type.FeedbackSurveyElements
import com.ixtadex.networkapi.type.FeedbackSurveyMultipleChoicePromptSelectionType
import com.ixtadex.networkapi.type.FeedbackSurveyRatingScale

data class SurveyFormElementFragment(
  val id: String,
  val order: Int,
  val promptType: FeedbackSurveyElements,
  val prompt: Prompt,
  val settings: Any,
  val description: String?,
  val __typename: String,
) : Fragment.Data {
  /**
   * Acts as a union: the __typename string tells which of the nullable on-fields to read, and
   * Apollo leaves the non-matching ones null.
   */
  data class Prompt(
    val __typename: String,
    val onFeedbackSurveyShortAnswerPrompt: OnFeedbackSurveyShortAnswerPrompt?,
    val onFeedbackSurveySection: OnFeedbackSurveySection?,
    val onFeedbackSurveyHeader: OnFeedbackSurveyHeader?,
    val onFeedbackSurveyMultipleChoicePrompt: OnFeedbackSurveyMultipleChoicePrompt?,
    val onFeedbackSurveyRatingScalePrompt: OnFeedbackSurveyRatingScalePrompt?,
  )

  data class OnFeedbackSurveyShortAnswerPrompt(
    val id: String,
    val promptText: String,
    val responses: List<Response>,
    val __typename: String,
  )

  data class OnFeedbackSurveySection(
    val id: String,
    val name: String,
    val __typename: String,
  )

  data class OnFeedbackSurveyHeader(
    val id: String,
    val text: String,
    val __typename: String,
  )

  /**
   * Nothing here checks that a response's selectedIds count falls between minimumAnswers and
   * maximumAnswers.
   */
  data class OnFeedbackSurveyMultipleChoicePrompt(
    val id: String,
    val promptText: String,
    val minimumAnswers: Int,
    val maximumAnswers: Int,
    val selectionType: FeedbackSurveyMultipleChoicePromptSelectionType,
    val choices: List<Choice>,
    val responses: List<Response1>,
    val __typename: String,
  )

  data class OnFeedbackSurveyRatingScalePrompt(
    val id: String,
    val promptText: String,
    val scale: FeedbackSurveyRatingScale,
    val highAxisLabel: String?,
    val lowAxisLabel: String?,
    val responses: List<Response2>,
    val __typename: String,
  )

  data class Response(
    val id: String,
    val answerText: String,
    val participant: Participant?,
    val __typename: String,
  )

  data class Participant(
    val id: String,
    val name: String,
    val avatarUrl: String?,
    val initials: String,
    val __typename: String,
  )

  data class Choice(
    val id: String,
    val choiceText: String,
    val __typename: String,
  )

  /**
   * Response1 and Response2 are distinct types from Response, just as Participant1 and
   * Participant2 are distinct from Participant, although each participant class has the same
   * fields, so values cannot be passed between them without mapping.
   */
  data class Response1(
    val id: String,
    val participant: Participant1?,
    val selectedIds: List<String>,
    val __typename: String,
  )

  data class Participant1(
    val id: String,
    val name: String,
    val avatarUrl: String?,
    val initials: String,
    val __typename: String,
  )

  data class Response2(
    val id: String,
    val answer: Double,
    val participant: Participant2?,
    val __typename: String,
  )

  data class Participant2(
    val id: String,
    val name: String,
    val avatarUrl: String?,
    val initials: String,
    val __typename: String,
  )
}
