/*
 * Registers the FeedbackSurveyFeedbackWidget object type by name, with no fields.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class FeedbackSurveyFeedbackWidget {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FeedbackSurveyFeedbackWidget").build()
  }
}
