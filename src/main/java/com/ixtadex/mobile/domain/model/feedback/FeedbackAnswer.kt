/*
 * Base type for one answer to a question, which subclasses check through isValid.
 */
package com.ixtadex.mobile.domain.model.feedback

import java.util.Date

abstract class FeedbackAnswer {
    abstract val questionId: String
    abstract val submissionDate: Date?
    abstract val memberId: String?
    abstract val type: FeedbackQuestionType
    abstract fun isValid(): Boolean
}
