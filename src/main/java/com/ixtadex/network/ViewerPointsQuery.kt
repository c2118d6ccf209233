/*
 * Describes the ViewerPoints GraphQL query, which takes no variables and reads the current user's
 * giving and redemption point balances. Apollo calls document, name and id to build the request,
 * then calls adapter() to parse the reply into nested Data, Directory_me and Points objects, each
 * of them nullable.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.ViewerPointsQuery_ResponseAdapter
import com.ixtadex.network.selections.ViewerPointsQuerySelections

class ViewerPointsQuery : Query<ViewerPointsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = ViewerPointsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.network.type.Query.type
  )
      .selections(ViewerPointsQuerySelections.__root)
      .build()

  /**
   * directory_me is both nullable and deprecated, so reading it raises a compiler warning, and
   * callers must null-check each level before they reach the balances.
   */
  data class Data(
    @Deprecated(message = "No longer supported")
    val directory_me: Directory_me?,
  ) : Query.Data

  data class Directory_me(
    val points: Points?,
  )

  data class Points(
    val givingBalance: Int?,
    val redemptionBalance: Int?,
  )

  companion object {
    const val OPERATION_ID: String = "ce0e0d58c9cfb00c702848ed7e679ca19389d463e24d84d901cfb53808498cea"

    const val OPERATION_NAME: String = "ViewerPoints"

    val OPERATION_DOCUMENT: String = "query ViewerPoints { directory_me { points { givingBalance redemptionBalance } } }"
  }

  /**
   * With no properties, every instance of this class equals every other one, and hashCode depends
   * only on the class, so equal instances hash alike.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean = other != null && other::class ==
      this::class

  override fun hashCode(): kotlin.Int = this::class.hashCode()
}
