/*
 * Defines a GraphQL query with no arguments that fetches the legacy action items. Each item
 * carries button text and URL, icon, title, role and type. It follows the same Apollo contract as
 * other queries: id, document and name identify the request, and adapter decodes the reply into
 * Data using the selections from GetLegacyActionsQuerySelections.__root.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.GetLegacyActionsQuery_ResponseAdapter
import com.ixtadex.networkapi.selections.GetLegacyActionsQuerySelections
import com.ixtadex.networkapi.type.LegacyActionItemUserRole
import com.ixtadex.networkapi.type.LegacyActionType

class GetLegacyActionsQuery() : Query<GetLegacyActionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Equality and hashing use only the class because no variables distinguish one instance from
   * another.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = GetLegacyActionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.ixtadex.networkapi.type.Query.type
  )
    .selections(
      selections = GetLegacyActionsQuerySelections.__root
    )
    .build()

  /**
   * Empty since the query has no variables to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  /**
   * The list itself is nullable, so a null reply is distinct from an empty list, and the
   * deprecation makes each Kotlin use of the field raise a warning.
   */
  data class Data(
    /**
     * For companies that still have KW_ACTION_ITEMS flag turned OFF.
     */
    @Deprecated("For companies that still have KW_ACTION_ITEMS flag turned OFF.")
    val legacyYeiActions: List<LegacyYeiAction>?
  ) : Query.Data

  /**
   * dueDate is typed Any?, so callers must check its runtime type before using it as a date.
   */
  data class LegacyYeiAction(
    val avatar: String?,
    val buttonText: String,
    val buttonUrl: String,
    val count: Int?,
    val dueDate: Any?,
    val icon: String,
    val role: LegacyActionItemUserRole,
    val title: String,
    val type: LegacyActionType,
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String = "fb0c7d3c5b1880162d8ae9a133c9b6d3c6a45adc285dc8706ea75a9f16d93433"

    val OPERATION_DOCUMENT: String
      get() = "query getLegacyActions { legacyYeiActions { avatar buttonText buttonUrl count dueDate icon role title type __typename } }"

    const val OPERATION_NAME: String = "getLegacyActions"
  }
}
