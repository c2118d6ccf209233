/*
 * Describes the ModerationCounts GraphQL operation, which takes no variables and whose reply
 * carries four moderation counters. The Apollo client identifies it by the document text or its
 * id. It parses the response with the generated adapter into Data, and rootField links that shape
 * to the compiled selections.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.ModerationCountsQuery_ResponseAdapter
import com.ixtadex.network.selections.ModerationCountsQuerySelections

class ModerationCountsQuery : Query<ModerationCountsQuery.Data> {
  /**
   * With no fields or variables, every instance describes the same request, so equality and
   * hashing depend only on the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ModerationCountsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.network.type.Query.type
  ).selections(ModerationCountsQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  data class Data(
    val yeiApi_moderationCounts: YeiApi_moderationCounts?,
  ) : Query.Data

  data class YeiApi_moderationCounts(
    val postsCount: Int,
    val pendingBonuses: Int,
    val rewardsToFulfill: Int,
    val pendingRewards: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "2931e88ec22e4e7132cba3139ee29abc6d0f9c0c6a1e16176805e8ab1bd4dcda"

    const val OPERATION_NAME: String = "ModerationCounts"

    val OPERATION_DOCUMENT: String
      get() = "query ModerationCounts { yeiApi_moderationCounts { postsCount pendingBonuses rewardsToFulfill pendingRewards } }"
  }
}
