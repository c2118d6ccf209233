/*
 * Models the input for creating feedback as either a Give, carrying the giver's session and
 * answers, or a Request, carrying responders and optional expiry days; both share template, topic
 * and optional subjects.
 */
package com.ixtadex.mobile.domain.model.feedback

sealed class CreateFeedbackInput(val templateId: String,
                              val topic :String,
                              val subjectMemberIds : List<String>?) {

    class Give(templateId: String, topic: String, subjectMemberIds: List<String>?, val giverSessionId: String, val answers : List<FeedbackAnswer>) : CreateFeedbackInput(templateId, topic, subjectMemberIds)

    class Request(
            templateId: String,
            topic: String,
            subjectMemberIds: List<String>?,
            val expireDays: Int?,
            val responderMemberIds : List<String>
    ) : CreateFeedbackInput(templateId, topic, subjectMemberIds)

}
