/*
 * Immutable row model pairing an id with the text of a question.
 */
package com.ixtadex.survey

internal data class SurveyHeaderItem(
    override val id: String,
    val questionText: String,
) : SurveyAdapterItem
