package com.ixtadex.survey

/**
 * Adapter row carrying only an id, used as the too-few-responses notice.
 */
internal data class SurveyNotEnoughAnswersItem(override val id: String) : SurveyAdapterItem
