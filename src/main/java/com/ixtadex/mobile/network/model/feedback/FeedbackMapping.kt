/*
 * Converts feedback GraphQL query results into domain feedback models, and converts domain answers
 * back into GraphQL response inputs. On the read path, a detail query result is split three ways:
 * a summary with its participant list, a template built from the form elements, and a map from
 * form element id to answers. The classification helpers on the form element fragment decide which
 * question and answer subtype each element becomes, so question mapping and answer mapping stay
 * consistent. Submission dates are collected once per respondent and passed into every answer
 * mapper, keyed by participant id. On the write path, each answer in a respond input becomes one
 * response prompt input.
 */
package com.ixtadex.mobile.network.model.feedback

import com.ixtadex.mobile.domain.model.feedback.AnswerSelection
import com.ixtadex.mobile.domain.model.feedback.Feedback
import com.ixtadex.mobile.domain.model.feedback.FeedbackAnswer
import com.ixtadex.mobile.domain.model.feedback.FeedbackDetail
import com.ixtadex.mobile.domain.model.feedback.FeedbackQuestion
import com.ixtadex.mobile.domain.model.feedback.FeedbackQuestionType
import com.ixtadex.mobile.domain.model.feedback.FeedbackRespondInput
import com.ixtadex.mobile.domain.model.feedback.IFeedback
import com.ixtadex.mobile.domain.model.feedback.ITemplate
import com.ixtadex.mobile.domain.model.feedback.MultiChoiceAnswer
import com.ixtadex.mobile.domain.model.feedback.MultiChoiceQuestion
import com.ixtadex.mobile.domain.model.feedback.ParticipantData
import com.ixtadex.mobile.domain.model.feedback.ParticipantStatus
import com.ixtadex.mobile.domain.model.feedback.ParticipantType
import com.ixtadex.mobile.domain.model.feedback.RatingAnswer
import com.ixtadex.mobile.domain.model.feedback.RatingQuestion
import com.ixtadex.mobile.domain.model.feedback.SingleChoiceAnswer
import com.ixtadex.mobile.domain.model.feedback.SingleChoiceQuestion
import com.ixtadex.mobile.domain.model.feedback.StarRatingAnswer
import com.ixtadex.mobile.domain.model.feedback.StarRatingQuestion
import com.ixtadex.mobile.domain.model.feedback.StatusType
import com.ixtadex.mobile.domain.model.feedback.Template
import com.ixtadex.mobile.domain.model.feedback.TemplateType
import com.ixtadex.mobile.domain.model.feedback.TextAnswer
import com.ixtadex.mobile.domain.model.feedback.TextQuestion
import com.ixtadex.mobile.domain.model.feedback.VisibilityType
import com.ixtadex.mobile.network.util.asApolloInput
import com.ixtadex.mobile.network.util.toDate
import com.ixtadex.networkapi.GetFeedbackDetailQuery
import com.ixtadex.networkapi.fragment.FeedbackColumnFragment
import com.ixtadex.networkapi.fragment.SurveyFormElementFragment
import com.ixtadex.networkapi.type.FeedbackStatus
import com.ixtadex.networkapi.type.FeedbackSurveyElements
import com.ixtadex.networkapi.type.FeedbackSurveyMultipleChoiceResponseInput
import com.ixtadex.networkapi.type.FeedbackSurveyRatingScale
import com.ixtadex.networkapi.type.FeedbackSurveyRatingScaleResponseInput
import com.ixtadex.networkapi.type.FeedbackSurveyResponsePromptInput
import com.ixtadex.networkapi.type.FeedbackSurveyShortAnswerResponseInput
import com.ixtadex.networkapi.type.FeedbackType
import java.util.Date

/**
 * Builds the domain summary from the column fragment, so the same mapping serves both list results
 * and the detail query. isLegacyFeedback is always false here, and the session ids of all
 * participants are left empty.
 */
fun FeedbackColumnFragment.toModel(): IFeedback {
    // The server status is reduced to two values, so every status other than COMPLETE becomes
    // OPEN.
    val status = if (status == FeedbackStatus.COMPLETE) {
        StatusType.COMPLETED
    } else {
        StatusType.OPEN
    }

    // The participation list keeps respondents in server order, then the initiator, then the
    // subject; there is no de-duplication, so a person holding two roles appears twice.
    return Feedback(
        id = id,
        statusType = status,
        topicText = facePileTagText,
        createdAt = createdAt.toDate(),
        dueDate = dueDate,
        hasUnreadInfo = permissions.canMarkAsRead,
        canRemindProviders = permissions.viewAnyFeedbackResponses,
        requesterHgId = initiator.id,
        subjectHgId = subject.person.id,
        participation = respondents.map { it.toModel() } + initiator.toModel() + subject.toModel(),
        templateId = id,
        isLegacyFeedback = false,
        canRespond = permissions.canRespond,
    )
}

/**
 * Combines the summary, a template built from the same form elements, and the answers grouped per
 * element id into one detail object.
 */
fun GetFeedbackDetailQuery.Feedback.toModel(): FeedbackDetail {
    val feedback = feedbackColumnFragment.toModel()
    val template = toTemplate()
    val questionsAnswers: MutableMap<String, List<FeedbackAnswer>> = mutableMapOf()

    // Maps each respondent's person id to a parsed submission date. Respondents without a person
    // are dropped, those without a submission date map to null, and if two respondents share an
    // id, toMap keeps the later one.
    val submissionDatesMap: Map<String?, Date?> =
        feedbackColumnFragment.respondents.map {
            val time = it.respondentSubmissionDate?.toDate()
            (it.person?.id to time)
        }.filter {
            it.first != null
        }.toMap()

    // Every form element gets a key, even an unsupported or unanswered one, which then maps to an
    // empty list; a repeated element id overwrites the earlier entry.
    formElements.forEach { formElement ->
        val responses = formElement.toFeedbackAnswers(submissionDatesMap)
        responses.second.apply {
            questionsAnswers[responses.first] = this
        }
    }

    return FeedbackDetail(
        feedback = feedback,
        template = template,
        answers = questionsAnswers,
    )
}

/**
 * A blank initiator id is replaced by the anonymous placeholder; the status is fixed at WAITING
 * rather than derived from any server field.
 */
fun FeedbackColumnFragment.Initiator.toModel(): ParticipantData =
    ParticipantData(
        memberId = id.ifBlank { "user_id_anonymous" },
        sessionId = "",
        type = ParticipantType.REQUESTER,
        status = ParticipantStatus.WAITING,
    )

/**
 * The subject's id comes from its nested person, with the same blank-id fallback and fixed WAITING
 * status as the initiator.
 */
fun FeedbackColumnFragment.Subject.toModel(): ParticipantData =
    ParticipantData(
        memberId = person.id.ifBlank { "user_id_anonymous" },
        sessionId = "",
        type = ParticipantType.SUBJECT,
        status = ParticipantStatus.WAITING,
    )

/**
 * The respondent's person may be null; a null person, a null id and a blank id all fall back to
 * the anonymous placeholder.
 */
fun FeedbackColumnFragment.Respondent.toModel(): ParticipantData =
    ParticipantData(
        memberId = person?.id?.ifBlank { null } ?: "user_id_anonymous",
        sessionId = "",
        type = ParticipantType.REVIEWER,
        status = statusLabel.asParticipantStatus(),
    )

/**
 * Maps a free-form status label by substring, and the first matching branch wins. For example,
 * "IN_PROGRESS" matches the PROGRESS branch before any later check runs.
 */
fun String.asParticipantStatus(): ParticipantStatus =
    when {
        contains("PROGRESS", ignoreCase = true) -> ParticipantStatus.IN_PROGRESS
        // Unlike the other checks, this one is case-sensitive. A lowercase "not_started" skips it,
        // falls through every other branch, and still ends at WAITING through the else branch.
        contains(other = "NOT_STARTED", ignoreCase = false) -> ParticipantStatus.WAITING
        // Any label containing COMPLETE, in any case, such as "Completed", maps to SUBMITTED.
        contains("COMPLETE", ignoreCase = true) -> ParticipantStatus.SUBMITTED
        contains("OVERDUE", ignoreCase = true) -> ParticipantStatus.EXPIRED
        contains("DECLINED", ignoreCase = true) -> ParticipantStatus.DECLINED
        else -> ParticipantStatus.WAITING
    }

/**
 * The template reuses the feedback id as its own id and the form name as its title. Feedback types
 * other than GIVE and REQUEST all become REQUEST_ABOUT_OTHERS. Elements that classify as no
 * question are dropped, so there can be fewer questions than keys in the answer map.
 */
fun GetFeedbackDetailQuery.Feedback.toTemplate(): ITemplate =
    Template(
        id = feedbackColumnFragment.id,
        title = feedbackColumnFragment.form.name,
        description = feedbackColumnFragment.description,
        type = when (feedbackColumnFragment.type) {
            FeedbackType.GIVE -> TemplateType.GIVE_FEEDBACK
            FeedbackType.REQUEST -> TemplateType.REQUEST
            else -> TemplateType.REQUEST_ABOUT_OTHERS
        },
        questions = formElements.map { it.toFeedbackQuestion() }.filterNotNull(),
        visibilityType = VisibilityType.PARTICIPANTS_ONLY,
        false,
        0,
    )

/**
 * Returns the question subtype chosen by the classification helpers, or null for an unsupported
 * prompt type. Branch order matters: a single-choice element also passes isMultiChoice, so the
 * single-choice branch must come first.
 */
fun GetFeedbackDetailQuery.FormElement.toFeedbackQuestion(): FeedbackQuestion? {
    val questionFragment = surveyFormElementFragment
    // This is true only when the settings are a LinkedHashMap whose "optional" entry is exactly
    // false. Missing settings, a missing key or another map type all give false, and the value
    // feeds isRequired on every question subtype.
    val questionIsOptional: Boolean = (this.settings as? LinkedHashMap<*, *>)?.get("optional") == false

    return when {
        questionFragment.isSingleChoice() ->
            SingleChoiceQuestion(
                id = questionFragment.id,
                type = FeedbackQuestionType.SINGLE_CHOICE,
                title = questionFragment.prompt.onFeedbackSurveyMultipleChoicePrompt?.promptText ?: "",
                isRequired = questionIsOptional,
                possibleAnswers = questionFragment.prompt.onFeedbackSurveyMultipleChoicePrompt?.choices?.map {
                    // Each choice's server id becomes the answer key, which is the same id that
                    // choice responses list in their selected ids.
                    AnswerSelection.NewAnswerSelection(
                        title = it.choiceText,
                        key = it.id,
                    )
                } ?: listOf(),
            )

        // This branch is reached only when maximumAnswers is not exactly 1.
        questionFragment.isMultiChoice() ->
            MultiChoiceQuestion(
                id = questionFragment.id,
                type = FeedbackQuestionType.MULTI_CHOICE,
                title = questionFragment.prompt.onFeedbackSurveyMultipleChoicePrompt?.promptText ?: "",
                isRequired = questionIsOptional,
                possibleAnswers = questionFragment.prompt.onFeedbackSurveyMultipleChoicePrompt?.choices?.map {
                    AnswerSelection.NewAnswerSelection(
                        title = it.choiceText,
                        key = it.id,
                    )
                } ?: listOf(),
            )

        // Text questions carry no possible answers; only the prompt text and the required flag are
        // mapped.
        questionFragment.isTextQuestion() ->
            TextQuestion(
                id = questionFragment.id,
                type = FeedbackQuestionType.TEXT,
                title = questionFragment.prompt.onFeedbackSurveyShortAnswerPrompt?.promptText ?: "",
                isRequired = questionIsOptional,
            )

        // This covers every rating-scale element whose scale is not the five-star one, including
        // one whose scale is missing.
        questionFragment.isRatingScale() -> {
            // The options are generated rather than read from the server. ONE_TO_TEN_NUMERIC gives
            // keys "1" to "10", any other scale gives "1" to "5", and a missing scale gives no
            // options.
            val ratingOptions: List<AnswerSelection> =
                questionFragment.prompt.onFeedbackSurveyRatingScalePrompt?.scale?.let { scale: FeedbackSurveyRatingScale ->
                    val scaleCount: Int = if (scale == FeedbackSurveyRatingScale.ONE_TO_TEN_NUMERIC) 10 else 5
                    (1..scaleCount).map { num: Int ->
                        val key: String = num.toString()
                        AnswerSelection.NewAnswerSelection(title = key, key = key)
                    }
                } ?: listOf()

            RatingQuestion(
                id = questionFragment.id,
                type = FeedbackQuestionType.RATING,
                title = questionFragment.prompt.onFeedbackSurveyRatingScalePrompt?.promptText ?: "",
                isRequired = questionIsOptional,
                maxRatingLabel = questionFragment.prompt.onFeedbackSurveyRatingScalePrompt?.highAxisLabel,
                minRatingLabel = questionFragment.prompt.onFeedbackSurveyRatingScalePrompt?.lowAxisLabel,
                hasCommentField = false,
                possibleAnswers = ratingOptions,
            )
        }

        // Star questions always get five stars, and the axis labels are copied the same way as for
        // numeric ratings.
        questionFragment.isStarRatingScale() ->
            StarRatingQuestion(
                id = questionFragment.id,
                type = FeedbackQuestionType.STAR_RATING,
                title = questionFragment.prompt.onFeedbackSurveyRatingScalePrompt?.promptText ?: "",
                isRequired = questionIsOptional,
                maxRatingLabel = questionFragment.prompt.onFeedbackSurveyRatingScalePrompt?.highAxisLabel,
                minRatingLabel = questionFragment.prompt.onFeedbackSurveyRatingScalePrompt?.lowAxisLabel,
                numberOfStars = 5,
            )

        else -> null
    }
}

/**
 * Pairs the element id with its answers. A missing prompt variant, null responses or an
 * unsupported type all yield an empty list rather than null, so callers always get a list.
 */
fun GetFeedbackDetailQuery.FormElement.toFeedbackAnswers(
    submissionDatesMap: Map<String?, Date?>,
): Pair<String, List<FeedbackAnswer>> {
    // As in toFeedbackQuestion, the single-choice check precedes the multi-choice check, and the
    // numeric rating check excludes the star scale, so each element matches at most one branch.
    val answers: List<FeedbackAnswer>? = when {
        surveyFormElementFragment.isRatingScale() ->
            surveyFormElementFragment.prompt.onFeedbackSurveyRatingScalePrompt?.let { x ->
                x.responses?.map {
                    it.toRatingAnswer(
                        elementId = surveyFormElementFragment.id,
                        submissionDatesMap = submissionDatesMap,
                        prompt = x,
                    )
                }
            }
        // Responses that select more than one id return null from toSingleChoiceAnswer, and
        // mapNotNull drops them.
        surveyFormElementFragment.isSingleChoice() ->
            surveyFormElementFragment.prompt.onFeedbackSurveyMultipleChoicePrompt?.let { x ->
                x.responses?.mapNotNull {
                    it.toSingleChoiceAnswer(
                        elementId = surveyFormElementFragment.id,
                        submissionDatesMap = submissionDatesMap,
                    )
                }
            }
        surveyFormElementFragment.isTextQuestion() ->
            surveyFormElementFragment.prompt.onFeedbackSurveyShortAnswerPrompt?.let { x ->
                x.responses?.map {
                    it.toTextAnswer(
                        elementId = surveyFormElementFragment.id,
                        submissionDatesMap = submissionDatesMap,
                    )
                }
            }
        // Multi-choice responses are all kept, whatever the number of selected ids, including
        // none.
        surveyFormElementFragment.isMultiChoice() ->
            surveyFormElementFragment.prompt.onFeedbackSurveyMultipleChoicePrompt?.let { x ->
                x.responses?.map {
                    it.toMultiChoiceAnswer(
                        elementId = surveyFormElementFragment.id,
                        submissionDatesMap = submissionDatesMap,
                    )
                }
            }
        surveyFormElementFragment.isStarRatingScale() ->
            surveyFormElementFragment.prompt.onFeedbackSurveyRatingScalePrompt?.let { x ->
                x.responses?.map {
                    it.toStarRatingAnswer(
                        elementId = surveyFormElementFragment.id,
                        submissionDatesMap = submissionDatesMap,
                        prompt = x,
                    )
                }
            }
        else -> null
    }
    return surveyFormElementFragment.id to (answers ?: emptyList())
}

/**
 * Any rating-scale prompt that is not ONE_TO_FIVE_STAR counts as numeric, so a missing scale also
 * lands here.
 */
fun SurveyFormElementFragment.isRatingScale(): Boolean =
    promptType == FeedbackSurveyElements.PROMPT_RATING_SCALE && !isStarRatingScale()

fun SurveyFormElementFragment.isStarRatingScale(): Boolean =
    promptType == FeedbackSurveyElements.PROMPT_RATING_SCALE && prompt.onFeedbackSurveyRatingScalePrompt?.scale == FeedbackSurveyRatingScale.ONE_TO_FIVE_STAR

fun SurveyFormElementFragment.isMultiChoice(): Boolean =
    promptType == FeedbackSurveyElements.PROMPT_MULTIPLE_CHOICE

fun SurveyFormElementFragment.isTextQuestion(): Boolean =
    promptType == FeedbackSurveyElements.PROMPT_SHORT_ANSWER

/**
 * Only maximumAnswers equal to 1 makes a single choice; a null or any other value leaves the
 * element a multi-choice.
 */
fun SurveyFormElementFragment.isSingleChoice(): Boolean =
    this.isMultiChoice() && prompt.onFeedbackSurveyMultipleChoicePrompt?.maximumAnswers == 1

/**
 * The submission date is looked up by participant id; a null participant looks up a null key,
 * which the detail map never holds, so the date is null.
 */
fun SurveyFormElementFragment.Response.toTextAnswer(
    elementId: String,
    submissionDatesMap: Map<String?, Date?>,
) =
    TextAnswer(
        questionId = elementId,
        type = FeedbackQuestionType.TEXT,
        submissionDate = submissionDatesMap[participant?.id],
        memberId = participant?.id,
        value = answerText,
    )

/**
 * Legacy keys are always empty here; the selected ids are passed through as the answer keys.
 */
fun SurveyFormElementFragment.Response1.toMultiChoiceAnswer(
    elementId: String,
    submissionDatesMap: Map<String?, Date?>,
) =
    MultiChoiceAnswer(
        questionId = elementId,
        type = FeedbackQuestionType.MULTI_CHOICE,
        submissionDate = submissionDatesMap[participant?.id],
        memberId = participant?.id,
        legacyAnswerKeys = listOf(),
        selectedAnswerKeys = selectedIds,
    )

/**
 * Yields null when more than one id is selected. An empty selection still gives an answer, with a
 * null selected key from firstOrNull.
 */
fun SurveyFormElementFragment.Response1.toSingleChoiceAnswer(
    elementId: String,
    submissionDatesMap: Map<String?, Date?>,
): SingleChoiceAnswer? =
    if (selectedIds.size > 1) {
        null
    } else {
        SingleChoiceAnswer(
            questionId = elementId,
            type = FeedbackQuestionType.SINGLE_CHOICE,
            submissionDate = submissionDatesMap[participant?.id],
            memberId = participant?.id,
            legacyAnswerKey = null,
            selectedAnswerKey = selectedIds.firstOrNull(),
        )
    }

/**
 * comment joins both axis labels. For example, labels "Poor" and "Great" give "0 =
 * Poor; 10 = Great". With a null prompt the text is null.
 */
fun SurveyFormElementFragment.Response2.toRatingAnswer(
    elementId: String,
    submissionDatesMap: Map<String?, Date?>,
    prompt: SurveyFormElementFragment.OnFeedbackSurveyRatingScalePrompt?,
): RatingAnswer =
    RatingAnswer(
        questionId = elementId,
        type = FeedbackQuestionType.RATING,
        submissionDate = submissionDatesMap[participant?.id],
        memberId = participant?.id,
        selectedAnswerKey = answer.toInt(),
        comment = prompt?.let { "0 = ${it.lowAxisLabel}; 10 = ${it.highAxisLabel}" },
    )

/**
 * The star answer is converted with toInt, and its comment uses 0 and 5 as endpoints; for example,
 * labels "Bad" and "Good" give "0 = Bad; 5 = Good". numberOfAnswerKeys is always 5.
 */
fun SurveyFormElementFragment.Response2.toStarRatingAnswer(
    elementId: String,
    submissionDatesMap: Map<String?, Date?>,
    prompt: SurveyFormElementFragment.OnFeedbackSurveyRatingScalePrompt?,
): StarRatingAnswer =
    StarRatingAnswer(
        questionId = elementId,
        type = FeedbackQuestionType.STAR_RATING,
        submissionDate = submissionDatesMap[participant?.id],
        memberId = participant?.id,
        selectedAnswerKey = answer.toInt(),
        numberOfAnswerKeys = 5,
        comment = prompt?.let { "0 = ${it.lowAxisLabel}; 5 = ${it.highAxisLabel}" },
    )

/**
 * Each supported subtype fills exactly one prompt field of the input; any other subtype yields an
 * input carrying only the element id. For both rating subtypes, a null selected key is sent as
 * 0.0, and a key of 7 is sent as 7.0.
 */
fun FeedbackAnswer.toGraphQlInput(): FeedbackSurveyResponsePromptInput =
    when (val action = this) {
        is TextAnswer ->
            FeedbackSurveyResponsePromptInput(
                formElementId = action.questionId,
                shortAnswerPrompt = FeedbackSurveyShortAnswerResponseInput(action.value).asApolloInput(),
            )

        is MultiChoiceAnswer -> {
            // Multi-choice keys are sent unchanged, so an empty selection sends an empty list
            // rather than omitting the prompt.
            val selected: List<String> = action.selectedAnswerKeys
            FeedbackSurveyResponsePromptInput(
                formElementId = action.questionId,
                multipleChoicePrompt = FeedbackSurveyMultipleChoiceResponseInput(selected).asApolloInput(),
            )
        }

        is SingleChoiceAnswer -> {
            // A null or blank key becomes an empty list, while "choiceA" becomes ["choiceA"]. This
            // keeps single choice on the same multiple-choice input shape as multi-choice.
            val selected: List<String> = action.selectedAnswerKey?.takeUnless { it.isBlank() }?.let { listOf(it) } ?: listOf()
            FeedbackSurveyResponsePromptInput(
                formElementId = action.questionId,
                multipleChoicePrompt = FeedbackSurveyMultipleChoiceResponseInput(selected).asApolloInput(),
            )
        }

        is RatingAnswer ->
            FeedbackSurveyResponsePromptInput(
                formElementId = action.questionId,
                ratingScalePrompt = FeedbackSurveyRatingScaleResponseInput((action.selectedAnswerKey ?: 0).toDouble()).asApolloInput(),
            )

        is StarRatingAnswer ->
            FeedbackSurveyResponsePromptInput(
                formElementId = action.questionId,
                ratingScalePrompt = FeedbackSurveyRatingScaleResponseInput((action.selectedAnswerKey ?: 0).toDouble()).asApolloInput(),
            )
        else ->
            FeedbackSurveyResponsePromptInput(formElementId = action.questionId)
    }

/**
 * Produces one input per answer, in the same order as the answers in the respond input.
 */
fun FeedbackRespondInput.asInputResponses(): List<FeedbackSurveyResponsePromptInput> {
    return answers.map { it.toGraphQlInput() }
}
