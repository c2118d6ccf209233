/*
 * A star-rating feedback question with optional labels for both scale ends and a star count.
 */
package com.ixtadex.mobile.domain.model.feedback

data class StarRatingQuestion(
    override val id: String,
    override val type: FeedbackQuestionType,
    override val title: String,
    override val isRequired: Boolean,

    val maxRatingLabel: String?,
    val minRatingLabel: String?,
    val numberOfStars: Int
) : FeedbackQuestion()
