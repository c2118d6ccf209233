package com.ixtadex.mobile.domain.model.feedback

data class FeedbackQuestion(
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
