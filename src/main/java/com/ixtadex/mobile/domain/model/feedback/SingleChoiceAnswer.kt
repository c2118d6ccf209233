/*
 * Holds the answer to a single-choice question, which can carry an integer legacy key, a string
 * key, or both.
 */
package com.ixtadex.mobile.domain.model.feedback

import java.util.Date

data class SingleChoiceAnswer(
    override val questionId: String,
    override val type: FeedbackQuestionType,
    override val submissionDate: Date? = null,
    override val memberId: String?,
    val legacyAnswerKey: Int?,
    val selectedAnswerKey: String?
) : FeedbackAnswer() {
    
    override fun isValid(): Boolean {
        // A blank string key counts as missing, so the answer is valid with a non-blank string key
        // or any legacy key.
        return (selectedAnswerKey != null && selectedAnswerKey.isNotBlank()) || legacyAnswerKey != null
    }
    
    // Matches the legacy key directly, or the hash of the selected string key
    fun isKeySelected(key: Int): Boolean {
        return legacyAnswerKey == key || selectedAnswerKey?.hashCode() == key
    }
}
