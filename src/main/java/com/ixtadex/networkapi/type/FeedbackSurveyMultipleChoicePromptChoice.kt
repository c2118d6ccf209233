/*
 * Registers the FeedbackSurveyMultipleChoicePromptChoice object type by name, with no fields or
 * interfaces.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class FeedbackSurveyMultipleChoicePromptChoice {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FeedbackSurveyMultipleChoicePromptChoice").build()
  }
}
