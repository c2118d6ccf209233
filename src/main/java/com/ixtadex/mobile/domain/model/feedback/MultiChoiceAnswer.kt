/*
 * Holds one member's answer to a multiple-choice question with integer keys and string keys side
 * by side; it is valid when either list is non-empty.
 */
package com.ixtadex.mobile.domain.model.feedback

import java.util.Date

data class MultiChoiceAnswer(
    override val questionId: String,
    override val type: FeedbackQuestionType,
    override val submissionDate: Date? = null,
    override val memberId: String?,
    val legacyAnswerKeys: List<Int>,
    val selectedAnswerKeys: List<String>
) : FeedbackAnswer() {

    override fun isValid(): Boolean {
        return selectedAnswerKeys.isNotEmpty() || legacyAnswerKeys.isNotEmpty()
    }

    operator fun contains(key: Int): Boolean {
        // Selected string keys are matched against the integer key by their hash code
        val hashes = selectedAnswerKeys.map { it.hashCode() }

        // For example, contains(97) is true when selectedAnswerKeys holds "a", since
        // "a".hashCode() is 97.
        return legacyAnswerKeys.contains(key) || hashes.contains(key)
    }
}
