/*
 * Input carrying the ids of the selected choices in a multiple choice response.
 */
package com.ixtadex.networkapi.type

data class FeedbackSurveyMultipleChoiceResponseInput(
  val selectedIds: List<String>
)
