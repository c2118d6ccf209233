/*
 * Bundles a participant's answers with the session, feedback and template type.
 */
package com.ixtadex.mobile.domain.model.feedback

data class FeedbackRespondInput(
    val sessionId: String,
    val templateType: TemplateType,
    val answers: List<FeedbackAnswer>,
    val feedbackId: String,
    val participantId: String,
)
