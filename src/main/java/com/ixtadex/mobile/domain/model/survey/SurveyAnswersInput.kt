/*
 * Immutable answer batch; unlike the interface, its answer list cannot be null.
 */
package com.ixtadex.mobile.domain.model.survey

data class SurveyAnswersInput(
    override val comment: String?,
    override val answers: List<ISurveyAnswerResponse>
) : ISurveyAnswers
