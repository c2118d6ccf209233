/*
 * Translates the domain survey status into lower-case network constants; the when has no else, so
 * a new domain status will not compile here until it is mapped.
 */
package com.ixtadex.mobile.network.model.survey

import com.ixtadex.mobile.domain.model.survey.ISurveyStatus

enum class SurveyStatus {
  invited,
  completed;

  companion object {
    fun fromDomainType(value: ISurveyStatus): SurveyStatus = when (value) {
      ISurveyStatus.INVITED -> invited
      ISurveyStatus.COMPLETED -> completed
    }
  }
}
