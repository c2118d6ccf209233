/*
 * Declares a custom scalar for element settings mapped to kotlin.Any, so values carry no static
 * type.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.CustomScalarType

class FeedbackSurveyElementSettings {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "FeedbackSurveyElementSettings",
      className = "kotlin.Any"
    )

  }
}
