/*
 * A plain free-text feedback question with no fields beyond the FeedbackQuestion base.
 */
package com.ixtadex.mobile.domain.model.feedback

data class TextQuestion(
    override val id: String,
    override val type: FeedbackQuestionType,
    override val title: String,
    override val isRequired: Boolean
) : FeedbackQuestion()
