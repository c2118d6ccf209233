/*
 * Holds one member's rating answer as one optional integer key plus an optional comment; only the
 * key decides validity.
 */
package com.ixtadex.mobile.domain.model.feedback

import java.util.Date

data class RatingAnswer(
    override val questionId: String,
    override val type: FeedbackQuestionType,
    override val submissionDate: Date? = null,
    override val memberId: String?,
    val selectedAnswerKey: Int?,
    val comment: String?
) : FeedbackAnswer() {

    override fun isValid(): Boolean {
        return selectedAnswerKey != null
    }

    fun isKeySelected(key: Int): Boolean {
        // A null selection matches no key.
        return selectedAnswerKey != null && key == selectedAnswerKey
    }
}
