/*
 * Defines a GraphQL query that fetches one feedback record by id, together with its survey form
 * elements, and turns the JSON reply into typed Kotlin data classes. The companion object supplies
 * the operation text, name and id. serializeVariables writes the id variable, adapter() parses the
 * reply into Data, and rootField() gives the selection tree rooted at the schema's Query type.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.GetFeedbackDetailQuery_ResponseAdapter
import com.ixtadex.networkapi.adapter.GetFeedbackDetailQuery_VariablesAdapter
import com.ixtadex.networkapi.fragment.FeedbackColumnFragment
import com.ixtadex.networkapi.fragment.SurveyFormElementFragment
import com.ixtadex.networkapi.selections.GetFeedbackDetailQuerySelections

/**
 * id is the only variable. It fills $id in the document, which passes it on as the identifier
 * argument of feedback.
 */
data class GetFeedbackDetailQuery(
  val id: String,
) : Query<GetFeedbackDetailQuery.Data> {
  /**
   * feedback is nullable, so a reply with a null feedback field still parses into Data.
   */
  data class Data(
    val feedback: Feedback?,
  ) : Query.Data

  /**
   * Fields picked by FeedbackColumnFragment stay inside the nested fragment object rather than
   * being copied onto Feedback.
   */
  data class Feedback(
    val __typename: String,
    val formElements: List<FormElement>,
    val feedbackColumnFragment: FeedbackColumnFragment,
  )

  /**
   * settings is typed Any with no sub-selection in the document, so callers must check its runtime
   * type before using it.
   */
  data class FormElement(
    val __typename: String,
    val settings: Any,
    val surveyFormElementFragment: SurveyFormElementFragment,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated variables adapter gets this whole instance and reads id from it.
    GetFeedbackDetailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads Data from a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetFeedbackDetailQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query, with the generated __root
   * selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.networkapi.type.Query.type
  )
  .selections(GetFeedbackDetailQuerySelections.__root)
  .build()

  companion object {
    const val OPERATION_ID: String = "847e799ef09868f12e4d04568e4127cf73bf0b5b9bba5a2f49820afab8e46566"

    // Both fragments are defined after the query because the query spreads them by name. A
    // document that spreads an undefined fragment is invalid GraphQL.
    val OPERATION_DOCUMENT: String
      get() = "query getFeedbackDetail(\$id: ID!) { feedback(identifier: { id: \$id } ) { __typename formElements { __typename settings ...SurveyFormElementFragment } ...FeedbackColumnFragment } }  fragment SurveyFormElementFragment on FeedbackSurveyElement { id order promptType prompt { __typename ... on FeedbackSurveyShortAnswerPrompt { id promptText responses { id answerText participant { id name avatarUrl initials: name(format: SHORT) __typename } __typename } __typename } ... on FeedbackSurveySection { id name __typename } ... on FeedbackSurveyHeader { id text __typename } ... on FeedbackSurveyMultipleChoicePrompt { id promptText minimumAnswers maximumAnswers selectionType choices { id choiceText __typename } responses { id participant { id name avatarUrl initials: name(format: SHORT) __typename } selectedIds __typename } __typename } ... on FeedbackSurveyRatingScalePrompt { id promptText scale highAxisLabel lowAxisLabel responses { id answer participant { id name avatarUrl initials: name(format: SHORT) __typename } __typename } __typename } } settings description __typename }  fragment FeedbackColumnFragment on Feedback { id description dueDate stale status type completedAt hasVisibleResponses createdAt statusNote form { id name description __typename } subject { id statusLabel variant statusNote person { id name avatarUrl initials: name(format: SHORT) __typename } __typename } initiator { id name avatarUrl initials: name(format: SHORT) __typename } facePileTagText respondents { id statusLabel variant statusNote respondentStatus respondentSubmissionDate person { id name avatarUrl initials: name(format: SHORT) __typename } __typename } permissions { canMarkAsRead canRespond canSetArchived canSetComplete viewAnyFeedbackResponses } __typename }"

    // This matches the operation name declared in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "getFeedbackDetail"
  }
}
