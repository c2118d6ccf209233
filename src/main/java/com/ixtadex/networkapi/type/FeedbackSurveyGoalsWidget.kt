/*
 * Registers the FeedbackSurveyGoalsWidget object type by name, with no fields.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class FeedbackSurveyGoalsWidget {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FeedbackSurveyGoalsWidget").build()
  }
}
