/*
 * Defines a GraphQL query with no variables that fetches one boolean setting nested under
 * accessCapabilities.settings. The Apollo runtime sends the request using the id, document and
 * name from the companion object. It learns the expected shape from rootField's selections and
 * decodes the JSON reply through adapter() into the nested Data, AccessCapabilities and Settings
 * classes.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.GetAnalyticsSettingsQuery_ResponseAdapter
import com.ixtadex.networkapi.selections.GetAnalyticsSettingsQuerySelections

public class GetAnalyticsSettingsQuery() : Query<GetAnalyticsSettingsQuery.Data> {
  public companion object {
    public val OPERATION_DOCUMENT: String =
        "query getAnalyticsSettings { accessCapabilities { settings { canCollectSessionsDatadogMonitoring } __typename } }"

    public const val OPERATION_ID: String =
        "577b070b2f28ba43963a89ee0be5af0e4f4e6457b8662567f8f185073549d9fc"

    public const val OPERATION_NAME: String = "getAnalyticsSettings"
  }

  /**
   * The class has no constructor parameters or state, so any two instances are interchangeable:
   * equality compares only the runtime class, and hashCode follows the same rule.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> =
      GetAnalyticsSettingsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.networkapi.type.Query.type
  )
  .selections(GetAnalyticsSettingsQuerySelections.__root)
  .build()

  /**
   * Left empty because the query declares no variables, so nothing is written to the request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

  public data class Data(
    public val accessCapabilities: AccessCapabilities,
  ) : Query.Data

  /**
   * settings is nullable, so a reply that lacks it still decodes; __typename is kept because the
   * document selects it.
   */
  public data class AccessCapabilities(
    public val settings: Settings?,
    public val __typename: String,
  )

  public data class Settings(
    public val canCollectSessionsDatadogMonitoring: Boolean,
  )
}
