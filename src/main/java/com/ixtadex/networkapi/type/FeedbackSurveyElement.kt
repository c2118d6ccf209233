/*
 * Registers the FeedbackSurveyElement object type by name, with nothing else attached.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class FeedbackSurveyElement {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FeedbackSurveyElement").build()
  }
}
