package com.ixtadex.mobile.domain.model.feedback

import com.ixtadex.mobile.domain.interfaces.Identifiable

/**
 * Subclasses supply the title, the required flag and the type; the id comes from Identifiable.
 */
abstract class FeedbackQuestion : Identifiable {
    abstract val title: String
    abstract val isRequired: Boolean
    abstract val type: FeedbackQuestionType
}
