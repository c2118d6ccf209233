/*
 * Describes a rating question as a FeedbackQuestion, with optional labels for both scale ends, a
 * comment-field flag and answer options.
 */
package com.ixtadex.mobile.domain.model.feedback

data class RatingQuestion(
    override val id: String,
    override val type: FeedbackQuestionType,
    override val title: String,
    override val isRequired: Boolean,
    val maxRatingLabel: String?,
    val minRatingLabel: String?,
    val hasCommentField: Boolean,
    val possibleAnswers: List<AnswerSelection>
) : FeedbackQuestion()
