/*
 * Defines a GraphQL query with no arguments that reads the company's recognition settings: points
 * options, whether core values are required, and nested Giphy settings. The Apollo runtime gets
 * the query's identity from id, document and name. It decodes the JSON reply through adapter into
 * Data, and rootField describes the same tree of fields from
 * GetKwRecognitionInfoQuerySelections.__root.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.GetKwRecognitionInfoQuery_ResponseAdapter
import com.ixtadex.networkapi.selections.GetKwRecognitionInfoQuerySelections
import com.ixtadex.networkapi.type.GiphyContentRating

class GetKwRecognitionInfoQuery() : Query<GetKwRecognitionInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * With no variables, every instance asks for the same thing, so equality depends only on the
   * class, and hashCode below hashes the class so equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = GetKwRecognitionInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.ixtadex.networkapi.type.Query.type
  )
    .selections(
      selections = GetKwRecognitionInfoQuerySelections.__root
    )
    .build()

  /**
   * Left empty because the query declares no variables, so nothing is written to the JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  data class Data(
    val companyRecognitionInfo: CompanyRecognitionInfo
  ) : Query.Data

  data class CompanyRecognitionInfo(
    val pointsEnabled: Boolean,
    val allowZeroPointRecognition: Boolean,
    val defaultPoints: Int,
    val coreValuesRequired: Boolean,
    val recognitionGiphySettings: RecognitionGiphySettings
  )

  /**
   * defaultSearchTerm is the only nullable field here, so callers must handle a missing search
   * term.
   */
  data class RecognitionGiphySettings(
    val id: String,
    val rating: GiphyContentRating,
    val defaultSearchTerm: String?,
    val enabled: Boolean,
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String = "2a357ee3c6bee575725bbda60efd9e9327076bed7e83539dcb616cc455cc4ad2"

    /**
     * Each read returns the same text, and its selection set matches the fields of the data
     * classes above.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getKwRecognitionInfo { companyRecognitionInfo { pointsEnabled allowZeroPointRecognition defaultPoints coreValuesRequired recognitionGiphySettings { id rating defaultSearchTerm enabled __typename } } }"

    const val OPERATION_NAME: String = "getKwRecognitionInfo"
  }
}
