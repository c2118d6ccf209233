/*
 * Lightweight ITemplateSummary holding only the id and a nullable title and description.
 */
package com.ixtadex.mobile.domain.model.feedback

data class TemplateSummary(
    override val id: String,
    override val title: String?,
    override val description: String?
) : ITemplateSummary
