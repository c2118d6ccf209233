/*
 * Registers the FeedbackSurveyRatingScaleResponse object type by name, with no fields.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class FeedbackSurveyRatingScaleResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FeedbackSurveyRatingScaleResponse").build()
  }
}
