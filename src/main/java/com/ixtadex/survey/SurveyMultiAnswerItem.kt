/*
 * Adapter row holding one aggregated choice response for the survey results list.
 */
package com.ixtadex.survey

import com.ixtadex.mobile.domain.model.survey.ISurveyQuestionResponse

internal data class SurveyMultiAnswerItem(
        override val id: String,
        val answer: ISurveyQuestionResponse) : SurveyAdapterItem
