package com.ixtadex.mobile.domain.model.feedback

import com.ixtadex.mobile.domain.interfaces.Identifiable

/**
 * Lightweight template summary with id, title and description.
 */
interface ITemplateSummary : Identifiable {
    val description: String?
    /**
     * Restates Identifiable's id; implementations must supply it as a non-null String.
     */
    override val id: String
    val title: String?
}
