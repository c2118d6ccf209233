/*
 * Builds the Apollo compiled selection tree for a survey form element: its id, order, promptType,
 * settings, optional description and a polymorphic prompt. The prompt field carries __typename
 * plus five inline fragments, one per concrete prompt kind, and only the fragment whose
 * possibleTypes contain the returned __typename contributes fields. Prompt kinds that collect
 * answers nest their responses, and each response nests its participant, selecting both a plain
 * name and a short-format name. Lists are declared leaf first, then the prompt bodies, then
 * promptSelections and rootSelections, because each later list embeds earlier ones and object
 * properties initialize in that order.
 */
package com.ixtadex.networkapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.FeedbackSurveyElementPrompt
import com.ixtadex.networkapi.type.FeedbackSurveyElementSettings
import com.ixtadex.networkapi.type.FeedbackSurveyElements
import com.ixtadex.networkapi.type.FeedbackSurveyMultipleChoicePromptChoice
import com.ixtadex.networkapi.type.FeedbackSurveyMultipleChoicePromptResponse
import com.ixtadex.networkapi.type.FeedbackSurveyMultipleChoicePromptSelectionType
import com.ixtadex.networkapi.type.FeedbackSurveyRatingScale
import com.ixtadex.networkapi.type.FeedbackSurveyRatingScaleResponse
import com.ixtadex.networkapi.type.FeedbackSurveyShortAnswerResponse
import com.ixtadex.networkapi.type.GraphQLFloat
import com.ixtadex.networkapi.type.GraphQLID
import com.ixtadex.networkapi.type.GraphQLInt
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.Person

public object SurveyFormElementFragmentSelections {
  /**
   * Participant fields for short-answer responses. The same five entries appear in
   * multipleChoiceParticipantSelections and ratingScaleParticipantSelections as separate lists, so
   * a change to the participant shape has to be made in all three to keep them alike.
   */
  private val shortAnswerParticipantSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "avatarUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).apply {
      // name is selected a second time with an argument, so it needs its own response key. GraphQL
      // lets two selections share a key only when their arguments match. The alias puts the
      // SHORT-format result under initials, while the plain result stays under name.
      alias("initials")
      // The argument is the literal SHORT, not a variable, so every query using this fragment asks
      // for the same format.
      arguments(listOf(
        CompiledArgument.Builder("format", "SHORT").build()
      ))
    }.build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * answerText is non-null; participant may be null and, when present, is read through
   * shortAnswerParticipantSelections.
   */
  private val shortAnswerResponsesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "answerText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "participant",
      type = Person.type
    ).selections(shortAnswerParticipantSelections).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * responses is [FeedbackSurveyShortAnswerResponse!]!: the list and every item in it are
   * non-null, though the list may still be empty.
   */
  private val shortAnswerPromptSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "promptText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "responses",
      type = FeedbackSurveyShortAnswerResponse.type.notNull().list().notNull()
    ).selections(shortAnswerResponsesSelections).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Section body: id, name and __typename, with no nested objects. The header body below differs
   * only in reading text instead of name.
   */
  private val sectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val headerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * One multiple-choice option, nested under choices in multipleChoicePromptSelections.
   */
  private val choicesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "choiceText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same participant fields as shortAnswerParticipantSelections, kept as a separate list for
   * multiple-choice responses.
   */
  private val multipleChoiceParticipantSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "avatarUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).apply {
      alias("initials")
      arguments(listOf(
        CompiledArgument.Builder("format", "SHORT").build()
      ))
    }.build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * selectedIds is [String!]!, a required list of non-null strings, typed as String rather than
   * ID; participant may be null.
   */
  private val multipleChoiceResponsesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "participant",
      type = Person.type
    ).selections(multipleChoiceParticipantSelections).build(),
    CompiledField.Builder(
      name = "selectedIds",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * minimumAnswers and maximumAnswers are both non-null ints. choices and responses are required
   * lists with non-null items, nesting choicesSelections and multipleChoiceResponsesSelections
   * respectively.
   */
  private val multipleChoicePromptSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "promptText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "minimumAnswers",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maximumAnswers",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "selectionType",
      type = FeedbackSurveyMultipleChoicePromptSelectionType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "choices",
      type = FeedbackSurveyMultipleChoicePromptChoice.type.notNull().list().notNull()
    ).selections(choicesSelections).build(),
    CompiledField.Builder(
      name = "responses",
      type = FeedbackSurveyMultipleChoicePromptResponse.type.notNull().list().notNull()
    ).selections(multipleChoiceResponsesSelections).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Third copy of the participant fields, used by rating-scale responses.
   */
  private val ratingScaleParticipantSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "avatarUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).apply {
      alias("initials")
      arguments(listOf(
        CompiledArgument.Builder("format", "SHORT").build()
      ))
    }.build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * answer is a non-null Float, so a rating can carry a fractional value such as 3.5.
   */
  private val ratingScaleResponsesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "answer",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "participant",
      type = Person.type
    ).selections(ratingScaleParticipantSelections).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * highAxisLabel and lowAxisLabel may be null. scale is a non-null FeedbackSurveyRatingScale
   * selected as a leaf, with no nested fields.
   */
  private val ratingScalePromptSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "promptText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "scale",
      type = FeedbackSurveyRatingScale.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "highAxisLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lowAxisLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "responses",
      type = FeedbackSurveyRatingScaleResponse.type.notNull().list().notNull()
    ).selections(ratingScaleResponsesSelections).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename comes first and sits outside any fragment, so it is read for every prompt. Each
   * fragment lists a single possible type equal to its type condition, so it applies only when
   * __typename names that exact type. For example, for a prompt whose __typename is
   * FeedbackSurveyHeader, the header fragment adds id, text and __typename, and the other four add
   * nothing. A prompt type not named here yields only __typename.
   */
  private val promptSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeedbackSurveyShortAnswerPrompt",
      possibleTypes = listOf("FeedbackSurveyShortAnswerPrompt")
    ).selections(shortAnswerPromptSelections).build(),
    CompiledFragment.Builder(
      typeCondition = "FeedbackSurveySection",
      possibleTypes = listOf("FeedbackSurveySection")
    ).selections(sectionSelections).build(),
    CompiledFragment.Builder(
      typeCondition = "FeedbackSurveyHeader",
      possibleTypes = listOf("FeedbackSurveyHeader")
    ).selections(headerSelections).build(),
    CompiledFragment.Builder(
      typeCondition = "FeedbackSurveyMultipleChoicePrompt",
      possibleTypes = listOf("FeedbackSurveyMultipleChoicePrompt")
    ).selections(multipleChoicePromptSelections).build(),
    CompiledFragment.Builder(
      typeCondition = "FeedbackSurveyRatingScalePrompt",
      possibleTypes = listOf("FeedbackSurveyRatingScalePrompt")
    ).selections(ratingScalePromptSelections).build()
  )

  /**
   * prompt is required, and its shape depends on the concrete type. settings is a non-null leaf
   * with no nested selection, and description is the only nullable field of the element.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "promptType",
      type = FeedbackSurveyElements.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "prompt",
      type = FeedbackSurveyElementPrompt.type.notNull()
    ).selections(promptSelections).build(),
    CompiledField.Builder(
      name = "settings",
      type = FeedbackSurveyElementSettings.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Entry point to the tree; the nested lists are reachable only through the fields that embed
   * them.
   */
  public val __root: List<CompiledSelection>
    get() = rootSelections
}
