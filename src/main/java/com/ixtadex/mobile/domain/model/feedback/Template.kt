/*
 * Complete ITemplate with type, questions, visibility, anonymity flag and expireRequestDays; title
 * and description may be null.
 */
package com.ixtadex.mobile.domain.model.feedback

data class Template(
    override val id: String,
    override val title: String?,
    override val description: String?,
    override val type: TemplateType,
    override val questions: List<FeedbackQuestion>,
    override val visibilityType: VisibilityType,
    override val isAnonymous: Boolean,
    override val expireRequestDays: Int
) : ITemplate
