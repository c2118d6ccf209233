/*
 * Lists the five answer kinds a feedback question can take.
 */
package com.ixtadex.mobile.domain.model.feedback

enum class FeedbackQuestionType {
    SINGLE_CHOICE,
    RATING,
    STAR_RATING,
    MULTI_CHOICE,
    TEXT
}
