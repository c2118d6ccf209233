/*
 * Describes the LegacyPeopleSearch GraphQL operation for the Apollo client. The term and optional
 * service become request variables, while the query text and its id identify the operation. The
 * response adapter turns the reply into Data, which holds a total count and a list of person
 * nodes. rootField ties that Data shape to the compiled selections.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.LegacyPeopleSearchQuery_ResponseAdapter
import com.ixtadex.network.adapter.LegacyPeopleSearchQuery_VariablesAdapter
import com.ixtadex.network.selections.LegacyPeopleSearchQuerySelections
import com.ixtadex.network.type.directory_PeopleSearchService

data class LegacyPeopleSearchQuery(
  val term: kotlin.String,
  val service: Optional<directory_PeopleSearchService?> = Optional.Absent,
) : Query<LegacyPeopleSearchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LegacyPeopleSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Reads the response's data object into Data, Directory_people and Node instances.
   */
  override fun adapter(): Adapter<Data> = LegacyPeopleSearchQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.network.type.Query.type
  ).selections(LegacyPeopleSearchQuerySelections.__root).build()

  data class Data(
    val directory_people: Directory_people,
  ) : Query.Data

  data class Directory_people(
    val totalCount: Int,
    val nodes: List<Node>,
    val __typename: String,
  )

  data class Node(
    val id: String,
    val avatar: String?,
    val image70: String?,
    val profileUrl: String?,
    val initials: String?,
    val jobTitle: String?,
    val name: String?,
    val department: String?,
    val group: String?,
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "1d5159d29dd8173bcb0391f2041424c1b64702a3374395e21794f9420d2c0de4"

    const val OPERATION_NAME: String = "LegacyPeopleSearch"

    val OPERATION_DOCUMENT: String
      get() = "query LegacyPeopleSearch(${'$'}term: String!, ${'$'}service: directory_PeopleSearchService) { directory_people(term: ${'$'}term, service: ${'$'}service) { totalCount nodes { id avatar image70 profileUrl initials jobTitle name department group __typename } __typename } }"
  }
}
