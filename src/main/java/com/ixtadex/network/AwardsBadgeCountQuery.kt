/*
 * Describes a GraphQL query, run through the Apollo runtime, that asks for the totalCount of
 * awards that are LIVE and unanswered, viewed as the user. Its filter values are written inline in
 * the query text, so the request carries no variables. The response adapter decodes the reply into
 * Data.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.AwardsBadgeCountQuery_ResponseAdapter
import com.ixtadex.network.selections.AwardsBadgeCountQuerySelections

class AwardsBadgeCountQuery : Query<AwardsBadgeCountQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = AwardsBadgeCountQuery_ResponseAdapter.Data.obj()

  /**
   * Nothing to write, since the award filters are literals in the query text.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.network.type.Query.type
  )
      .selections(selections = AwardsBadgeCountQuerySelections.__root)
      .build()

  /**
   * Every instance equals every other, which keeps equality consistent with the class-based
   * hashCode.
   */
  override fun equals(other: Any?) = other != null &&
      other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "945c87afc833e1f0e6fa5617165763d9df63791f2408e70db87538cd7e09864a"

    const val OPERATION_NAME: String = "AwardsBadgeCount"

    val OPERATION_DOCUMENT: String
      get() = "query AwardsBadgeCount { yeiApi_awards(status: LIVE, unanswered: true, viewAsUser: true) { totalCount } }"
  }

  /**
   * The awards object may be null; when it is present, totalCount is a non-null Int.
   */
  data class Data(
    val yeiApi_awards: YeiApi_awards?
  ) : Query.Data

  data class YeiApi_awards(
    val totalCount: Int
  )
}
