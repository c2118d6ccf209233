/*
 * A free-text answer to a feedback question; submissionDate defaults to null.
 */
package com.ixtadex.mobile.domain.model.feedback

import java.util.Date

data class TextAnswer(
    override val questionId: String,
    override val type: FeedbackQuestionType,
    override val submissionDate: Date? = null,
    override val memberId: String?,

    val value: String
) : FeedbackAnswer() {
    /**
     * Empty or whitespace-only text is invalid, so "  " fails.
     */
    override fun isValid(): Boolean {
        return value.isNotBlank()
    }
}
