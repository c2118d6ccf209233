/*
 * Defines a GraphQL query for the Apollo Kotlin client that searches people with an optional list
 * of filters and returns them as a list of edges. Apollo sends the document with the filters
 * written by the variables adapter. The reply is parsed into Data, People, Edge and Node, and each
 * node's Person fragment fields are held in a separate `person` object. rootField gives the
 * matching compiled selections.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.PeopleSearchQuery_ResponseAdapter
import com.ixtadex.networkapi.adapter.PeopleSearchQuery_VariablesAdapter
import com.ixtadex.networkapi.fragment.Person
import com.ixtadex.networkapi.selections.PeopleSearchQuerySelections
import com.ixtadex.networkapi.type.QueryPeopleInput
import java.io.IOException

data class PeopleSearchQuery(
  val filters: Optional<List<QueryPeopleInput>?> = Optional.Absent,
) : Query<PeopleSearchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PeopleSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PeopleSearchQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.networkapi.type.Query.type
  )
  .selections(PeopleSearchQuerySelections.__root)
  .build()

  
  data class Data(
    val people: People,
  ) : Query.Data

  data class People(
    val edges: List<Edge>,
  )

  data class Edge(
    val node: Node,
  )

  /**
   * `__typename` sits beside the Person fragment data, and code reads the fragment's fields
   * through `person`.
   */
  data class Node(
    val __typename: String,
    val person: Person,
  )

  companion object {
    const val OPERATION_ID: String =
        "f92499b4f81333b8ce22dcd932bd36aff66d24b09916c303cf8c8ec98f49d66f"

    /**
     * The Person fragment definition follows the query in the same string because the `...Person`
     * spread inside `node` depends on it.
     */
    val OPERATION_DOCUMENT: String
        get() = "query peopleSearch(\$filters: [QueryPeopleInput!]) { people(filters: \$filters) { edges { node { __typename ...Person } } } }  fragment Person on Person { id department { id name key __typename } title name avatarUrl __typename }"

    const val OPERATION_NAME: String = "peopleSearch"
  }
}
