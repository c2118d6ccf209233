/*
 * Immutable row model holding an id and a respondent count as an Int.
 */
package com.ixtadex.survey

internal data class SurveyFooterItem(
    override val id: String,
    val respondentCount: Int,
) : SurveyAdapterItem
