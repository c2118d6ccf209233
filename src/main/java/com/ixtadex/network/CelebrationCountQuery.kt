/*
 * Describes a GraphQL query with no variables that fetches the dashboard's birthday and
 * anniversary counts, for an Apollo Kotlin client. The client sends the operation text and name
 * returned here, then parses the reply through the response adapter into Data. Either count, or
 * the whole dashboard_celebrations object, may come back null.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.CelebrationCountQuery_ResponseAdapter
import com.ixtadex.network.selections.CelebrationCountQuerySelections

class CelebrationCountQuery() : Query<CelebrationCountQuery.Data> {
  companion object {
    const val OPERATION_ID: String = "dc86c505614806a0caf6981b5c52ddb1fa203a3afd6ee20657beefc262519971"

    val OPERATION_DOCUMENT: String
      get() = "query CelebrationCount { dashboard_celebrations { birthdays anniversaries } }"

    const val OPERATION_NAME: String = "CelebrationCount"
  }

  /**
   * Equality and hashing depend only on the class because the query carries no variables, so any
   * two instances compare equal and share a hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = CelebrationCountQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query type; its selection set describes
   * the fields the response is expected to contain.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.network.type.Query.type
  )
    .selections(CelebrationCountQuerySelections.__root)
    .build()

  /**
   * Writes nothing because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val dashboard_celebrations: Dashboard_celebrations?
  ) : Query.Data

  data class Dashboard_celebrations(
    val birthdays: Int?,
    val anniversaries: Int?
  )
}
