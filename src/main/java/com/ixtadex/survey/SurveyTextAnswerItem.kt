package com.ixtadex.survey

import com.ixtadex.mobile.domain.model.survey.ISurveyQuestionResponse

/**
 * Unique wrapper for custom text survey result
 */
internal data class SurveyTextAnswerItem(override val id: String,
                                        val answer: ISurveyQuestionResponse)
   : SurveyAdapterItem
