/*
 * Holds a star-rating answer: a selected key out of numberOfAnswerKeys, plus an optional comment.
 */
package com.ixtadex.mobile.domain.model.feedback

import java.util.Date

data class StarRatingAnswer(
    override val questionId: String,
    override val type: FeedbackQuestionType,
    override val submissionDate: Date? = null,
    override val memberId: String?,
    val numberOfAnswerKeys: Int,
    val selectedAnswerKey: Int?,
    val comment: String?
) : FeedbackAnswer() {
    
    override fun isValid(): Boolean {
        // Only the selected key is checked; the comment and numberOfAnswerKeys do not affect
        // validity.
        return selectedAnswerKey != null
    }
}
