/*
 * Describes a GraphQL query, run through the Apollo runtime, that fetches each dashboard
 * announcement's id, message and publishDate. The client takes the query text and identifier from
 * the companion constants, and the response adapter turns the JSON reply into Data. The query has
 * no variables and holds no state, so every instance behaves the same.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.AnnouncementsQuery_ResponseAdapter
import com.ixtadex.network.selections.AnnouncementsQuerySelections

class AnnouncementsQuery : Query<AnnouncementsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = AnnouncementsQuery_ResponseAdapter.Data.obj()

  /**
   * The query declares no variables, so nothing is written here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.network.type.Query.type
  )
      .selections(selections = AnnouncementsQuerySelections.__root)
      .build()

  /**
   * All instances count as equal because none carries state; hashCode below returns the class hash
   * so the two agree.
   */
  override fun equals(other: Any?) = other != null &&
      other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "a36ac76206e61352358f9b8d4f7b58ace11bbd1f8b4d7e134e2f48087e72f2ed"

    const val OPERATION_NAME: String = "Announcements"

    val OPERATION_DOCUMENT: String
      get() = "query Announcements { dashboard_announcements { id message publishDate } }"
  }

  /**
   * Both the list and its entries may be null, while each entry's three fields are non-null.
   */
  data class Data(
    val dashboard_announcements: List<Dashboard_announcement?>?
  ) : Query.Data

  data class Dashboard_announcement(
    val id: String,
    val message: String,
    val publishDate: String
  )
}
