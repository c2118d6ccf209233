/*
 * Describes a multiple-choice feedback question and the answers it offers.
 */
package com.ixtadex.mobile.domain.model.feedback

data class MultiChoiceQuestion(
    override val id: String,
    override val type: FeedbackQuestionType,
    override val title: String,
    override val isRequired: Boolean,
    val possibleAnswers: List<AnswerSelection>
) : FeedbackQuestion()
