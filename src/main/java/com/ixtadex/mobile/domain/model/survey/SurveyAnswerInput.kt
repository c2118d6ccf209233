/*
 * Immutable answer for one question; text and otherText default to null.
 */
package com.ixtadex.mobile.domain.model.survey

data class SurveyAnswerInput(
    override val questionId: String,
    override val text: String? = null,
    override val otherText: String? = null
) : ISurveyAnswerResponse
