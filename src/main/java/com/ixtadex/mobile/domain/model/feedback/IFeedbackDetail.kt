package com.ixtadex.mobile.domain.model.feedback

/**
 * Full feedback model with answers and template.
 */
interface IFeedbackDetail : IFeedback {
    /**
     * Each key maps to a list, so one key can hold several answers.
     */
    val answers: Map<String, List<FeedbackAnswer>>
    val template: ITemplate
}
