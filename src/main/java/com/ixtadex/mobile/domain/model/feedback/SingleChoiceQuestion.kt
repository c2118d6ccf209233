/*
 * Describes a single-choice FeedbackQuestion, whose only extra data is its list of possible
 * answers.
 */
package com.ixtadex.mobile.domain.model.feedback

data class SingleChoiceQuestion(
    override val id: String,
    override val type: FeedbackQuestionType,
    override val title: String,
    override val isRequired: Boolean,
    val possibleAnswers: List<AnswerSelection>
) : FeedbackQuestion()
