/*
 * Network survey types, each read and written under its @Json name and carrying its matching
 * domain type, so conversion to the domain is a property read.
 */
package com.ixtadex.mobile.network.model.survey

import com.ixtadex.mobile.domain.model.survey.ISurveyType
import com.squareup.moshi.Json

enum class SurveyType(val domainType: ISurveyType) {
  @Json(name = "enps") ENPS(ISurveyType.ENPS),
  @Json(name = "pulse") PULSE(ISurveyType.PULSE),
  @Json(name = "multiple_choice") MULTIPLE_CHOICE(ISurveyType.MULTIPLE_CHOICE),
  @Json(name = "text") TEXT(ISurveyType.TEXT),
  @Json(name = "ternary") TERNARY(ISurveyType.TERNARY),
  @Json(name = "custom") CUSTOM(ISurveyType.CUSTOM)
}
