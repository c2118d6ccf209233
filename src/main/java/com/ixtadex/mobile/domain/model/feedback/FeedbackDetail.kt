/*
 * Pairs a feedback with its template and answers, delegating IFeedback members to it.
 */
package com.ixtadex.mobile.domain.model.feedback

data class FeedbackDetail(
        val feedback: IFeedback,
        override val template: ITemplate,
        override val answers: Map<String, List<FeedbackAnswer>>
) : IFeedbackDetail,  IFeedback by feedback
