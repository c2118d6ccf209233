/*
 * Describes a GraphQL query that lists goal categories, optionally filtered by their archived
 * flag. Apollo calls serializeVariables to write the archived variable and adapter to parse the
 * JSON reply into nested Data, GoalCategories, Edge and Node objects. The companion's id, document
 * and name identify the operation, and rootField pairs the root Query type with the selection set.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.adapter.GetCategoriesQuery_ResponseAdapter
import com.ixtadex.networkapi.adapter.GetCategoriesQuery_VariablesAdapter
import com.ixtadex.networkapi.selections.GetCategoriesQuerySelections

public data class GetCategoriesQuery(
  public val archived: Optional<Boolean?> = Optional.Absent
) : Query<GetCategoriesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    GetCategoriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field adapter so that Data is read from, and written to, a JSON object.
   */
  public override fun adapter(): Adapter<Data> = GetCategoriesQuery_ResponseAdapter.Data.obj()

  /**
   * The "data" root is tied to the schema's Query type and to this operation's selection tree.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.ixtadex.networkapi.type.Query.type
      ).selections(GetCategoriesQuerySelections.__root).build()

  public data class Data(
    public val goalCategories: GoalCategories
  ) : Query.Data

  public data class GoalCategories(
    public val edges: List<Edge>
  )

  public data class Edge(
    public val cursor: String,
    public val node: Node
  )

  public data class Node(
    public val id: String,
    public val archived: Boolean,
    public val name: String,
    public val description: String?
  )

  public companion object {
    /**
     * id() returns this fixed key for the operation text below.
     */
    public const val OPERATION_ID: String =
        "8acdfdbad2f75d3ac4504e03b109a2897b994577477de32b835aa52885f2742b"

    /**
     * ${'$'} puts a literal dollar sign in the string so that Kotlin does not read $archived as a
     * string template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query getCategories(${'$'}archived: Boolean) { goalCategories(filter: { archived: ${'$'}archived } ) { edges { cursor node { id archived name description } } } }"

    public const val OPERATION_NAME: String = "getCategories"
  }
}
