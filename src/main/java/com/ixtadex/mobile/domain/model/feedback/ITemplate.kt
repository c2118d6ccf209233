package com.ixtadex.mobile.domain.model.feedback

/**
 * Full [ITemplate] extending [ITemplateSummary].
 */
interface ITemplate : ITemplateSummary {
    /**
     * Any nonzero value, negatives included, makes canSetExpireDate false.
     */
    val expireRequestDays: Int
    val questions: List<FeedbackQuestion>
    val type: TemplateType
    val visibilityType: VisibilityType
    val isAnonymous: Boolean
}

/** Due date can be set only if expireRequestDays is 0. **/
val ITemplate.canSetExpireDate: Boolean get() = expireRequestDays == 0
