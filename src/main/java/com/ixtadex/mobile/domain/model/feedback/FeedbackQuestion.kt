package com.ixtadex.mobile.domain.model.feedback

import com.ixtadex.mobile.domain.interfaces.Identifiable

/**
 * Subclasses supply the title, the required flag and the type; the id comes from Identifiable.
 */
abstract class FeedbackQuestion : Identifiable {
    abstract val title: String
    abstract val isRequired: Boolean
    abstract val type: FeedbackQuestionType
}

/**
 * A question's options are the answer selections that the typed questions list.
 */
typealias FeedbackQuestionOption = AnswerSelection

/**
 * A question with its form position and options, as one flat record.
 */
data class FeedbackQuestionData(
    val id: String,
    val isRequired: Boolean,
    val position: Int,
    val publicId: String,
    val questionOptions: List<FeedbackQuestionOption>,
    val questionType: FeedbackQuestionType,
    val title: String,
)

/**
 * Derived from isRequired, so the two flags can never disagree.
 */
val FeedbackQuestion.isOptional get() = !isRequired
