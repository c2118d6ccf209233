/*
 * Wraps the GraphQL mutation that creates or updates feedback, and the adapters Apollo uses to
 * send it and to decode the answer. The input property is sent as the $input variable through
 * serializeVariables. The reply is parsed by adapter() into Data, then CreateOrUpdateFeedback,
 * Feedback and a list of FormElement. rootField() describes the same tree for code that walks the
 * response by selections. The document requests errors next to feedback, so a reply may carry
 * messages and no feedback at all.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.CreateOrUpdateFeedbackMutation_ResponseAdapter
import com.ixtadex.networkapi.adapter.CreateOrUpdateFeedbackMutation_VariablesAdapter
import com.ixtadex.networkapi.fragment.SurveyFormElementFragment
import com.ixtadex.networkapi.selections.CreateOrUpdateFeedbackMutationSelections
import com.ixtadex.networkapi.type.CreateOrUpdateFeedbackInput
import com.ixtadex.networkapi.type.FeedbackStatus

data class CreateOrUpdateFeedbackMutation(
  val input: CreateOrUpdateFeedbackInput,
) : Mutation<CreateOrUpdateFeedbackMutation.Data> {
  /**
   * Returns the constant identifier from the companion object, which Apollo can send instead of
   * the document when persisted queries are used.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter takes the input property of this instance and writes it as $input, a
    // non-null variable in the document.
    CreateOrUpdateFeedbackMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() makes the field-level Data adapter read and write a complete JSON object.
   */
  override fun adapter(): Adapter<Data> = CreateOrUpdateFeedbackMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // Named data and typed as the schema's Mutation root, so the selections match the top level of
    // the reply.
    return CompiledField.Builder(
      name = "data",
      type = com.ixtadex.networkapi.type.Mutation.type
    ).selections(CreateOrUpdateFeedbackMutationSelections.__root).build()
  }

  data class Data(
    val createOrUpdateFeedback: CreateOrUpdateFeedback,
  ) : Mutation.Data

  /**
   * Both errors and feedback are nullable, so callers must handle a reply that has messages in
   * errors and a null feedback.
   */
  data class CreateOrUpdateFeedback(
    val errors: List<String>?,
    val feedback: Feedback?,
    val __typename: String,
  )

  /**
   * status is required here, so a reply whose feedback lacks a status cannot be read into this
   * class.
   */
  data class Feedback(
    val id: String,
    val status: FeedbackStatus,
    val formElements: List<FormElement>,
    val __typename: String,
  )

  /**
   * Each element keeps its __typename, and the rest arrives in SurveyFormElementFragment, whose
   * prompt varies among short answer, section, header, multiple choice and rating scale.
   */
  data class FormElement(
    val __typename: String,
    val surveyFormElementFragment: SurveyFormElementFragment,
  )

  companion object {
    /**
     * Returned by id(); it is a separate constant, so changing OPERATION_DOCUMENT does not change
     * it.
     */
    const val OPERATION_ID: String =
        "0c9c19fe6bf454e5952094566de006ba0e23a0f8d7ba3fd20e1adfb533c6e8f2"

    /**
     * The minimized GraphQL document being sent to the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation createOrUpdateFeedback(\$input: CreateOrUpdateFeedbackInput!) { createOrUpdateFeedback(input: \$input) { errors feedback { id status formElements { __typename ...SurveyFormElementFragment } __typename } __typename } }  fragment SurveyFormElementFragment on FeedbackSurveyElement { id order promptType prompt { __typename ... on FeedbackSurveyShortAnswerPrompt { id promptText responses { id answerText participant { id name avatarUrl initials: name(format: SHORT) __typename } __typename } __typename } ... on FeedbackSurveySection { id name __typename } ... on FeedbackSurveyHeader { id text __typename } ... on FeedbackSurveyMultipleChoicePrompt { id promptText minimumAnswers maximumAnswers selectionType choices { id choiceText __typename } responses { id participant { id name avatarUrl initials: name(format: SHORT) __typename } selectedIds __typename } __typename } ... on FeedbackSurveyRatingScalePrompt { id promptText scale highAxisLabel lowAxisLabel responses { id answer participant { id name avatarUrl initials: name(format: SHORT) __typename } __typename } __typename } } settings description __typename }"

    /**
     * Spelled with a lowercase first letter, the same as the operation name inside the document.
     */
    const val OPERATION_NAME: String = "createOrUpdateFeedback"
  }
}
