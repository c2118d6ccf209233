/*
 * Registers the FeedbackSurveyHeader object type by name, with no fields.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class FeedbackSurveyHeader {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FeedbackSurveyHeader").build()
  }
}
