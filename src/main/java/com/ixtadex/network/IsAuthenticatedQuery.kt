/*
 * Describes a GraphQL query with no variables that asks only for the isAuthenticated field and
 * parses the reply into Data through the response adapter. Any two instances of the class compare
 * equal.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.IsAuthenticatedQuery_ResponseAdapter
import com.ixtadex.network.selections.IsAuthenticatedQuerySelections

class IsAuthenticatedQuery : Query<IsAuthenticatedQuery.Data> {
  /**
   * A subclass instance compares unequal here because its runtime class differs.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == this.javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // The operation has no variables to write
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = IsAuthenticatedQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.ixtadex.network.type.Query.type
  )
        .selections(IsAuthenticatedQuerySelections.__root)
        .build()

  companion object {
    const val OPERATION_ID: String =
        "733acc7259feab0d2caf12fb4b5dcd3182d2ea6cf0b446d3c6139b6b83ae8b93"

    val OPERATION_DOCUMENT: String
      get() =
      "query IsAuthenticated { isAuthenticated }"

    const val OPERATION_NAME: String = "IsAuthenticated"
  }

  /**
   * The Boolean is nullable, so a check such as isAuthenticated == true treats a null reply the
   * same as false.
   */
  data class Data(
    val isAuthenticated: Boolean?,
  ) : Query.Data
}
