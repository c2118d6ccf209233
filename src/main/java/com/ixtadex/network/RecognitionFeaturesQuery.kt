/*
 * Defines a GraphQL query with no variables that fetches a company's recognition settings: enabled
 * features, feed and sharing flags, default points, core values and custom synonyms for the
 * core-value label. The query text, id and name come from the companion object. Apollo's response
 * adapter turns the JSON into the nested Data classes.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.RecognitionFeaturesQuery_ResponseAdapter
import com.ixtadex.network.selections.RecognitionFeaturesQuerySelections

class RecognitionFeaturesQuery : Query<RecognitionFeaturesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = RecognitionFeaturesQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field of the schema's Query type, along with the generated selection
   * set that matches the query text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.ixtadex.network.type.Query.type
  ).selections(RecognitionFeaturesQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation does not have any variables
  }

  /**
   * With no variables, equality and hash depend only on the class, so any two instances count as
   * equal.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * yeiApi_company is nullable, so a null company in the response yields Data(null).
   */
  data class Data(
    val yeiApi_company: YeiApi_company?,
  ) : Query.Data

  /**
   * Only features is non-null; every other setting may be absent.
   */
  data class YeiApi_company(
    val features: List<String>,
    val companyFeed: Boolean?,
    val defaultPoints: Int?,
    val allowZeroPointRecognition: Boolean?,
    val allowUsersToShareInfo: Boolean?,
    val allowProfilePictureUploads: Boolean?,
    val coreValues: List<CoreValue>?,
    val customCoreValueSynonym: String?,
    val customCoreValuesSynonym: String?,
  )

  data class CoreValue(
    val id: String,
    val name: String,
    val description: String,
  )

  companion object {
    const val OPERATION_ID: String = "f8a58c77b969dd46f26afae2cfa52f150aeae7947a1634ac21238db0452e9a17"

    /**
     * The getter rebuilds the string on each access. Each piece ends with a space so that field
     * names stay separated when joined.
     */
    val OPERATION_DOCUMENT: String
      get() = buildString {
      append("query RecognitionFeatures { yeiApi_company { features companyFeed defaultPoints ")
      append("allowZeroPointRecognition allowUsersToShareInfo allowProfilePictureUploads ")
      append("coreValues { id name description } customCoreValueSynonym customCoreValuesSynonym } }"
          
      )
    }

    const val OPERATION_NAME: String = "RecognitionFeatures"
  }
}
