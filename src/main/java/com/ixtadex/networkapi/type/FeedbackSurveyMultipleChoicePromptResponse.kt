/*
 * Registers the FeedbackSurveyMultipleChoicePromptResponse object type by name only, with no
 * fields or interfaces attached.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class FeedbackSurveyMultipleChoicePromptResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FeedbackSurveyMultipleChoicePromptResponse")
        .build()
  }
}
