/*
 * Holds one page of surveys with its request metadata, so paging code can consume it through the
 * domain page-result interface.
 */
package com.ixtadex.mobile.network.model.survey

import com.ixtadex.mobile.domain.model.survey.ISurvey
import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import com.ixtadex.mobile.domain.paging.IPaginationData
import com.ixtadex.mobile.network.model.common.RequestMetaData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveysResponse(

    val surveys: List<Survey>,
    @Json(name = "meta") val metadata: RequestMetaData

) : IPageKeyedResult<ISurvey> {

  /**
   * Returns the same list as surveys.
   */
  override val items: List<Survey>
    get() = surveys
  /**
   * Read from meta on each access; nothing is cached.
   */
  override val paginationData: IPaginationData
    get() = metadata.pagination
}
