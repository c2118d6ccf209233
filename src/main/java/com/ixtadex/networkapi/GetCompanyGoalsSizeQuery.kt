/*
 * Describes a GraphQL query that fetches goals owned by one ID, with the document fixing the
 * filter to COMPANY type, CLOSED status and unarchived goals. The required ownerId is the only
 * variable, and serializeVariables hands it to the variables adapter. The response adapter builds
 * Data, then Goals, then Edge, then Node, keeping id, name and progress for each goal. Each level
 * also holds __typename because the document asks for it at every level.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.adapter.GetCompanyGoalsSizeQuery_ResponseAdapter
import com.ixtadex.networkapi.adapter.GetCompanyGoalsSizeQuery_VariablesAdapter
import com.ixtadex.networkapi.selections.GetCompanyGoalsSizeQuerySelections

public data class GetCompanyGoalsSizeQuery(
  public val ownerId: String
) : Query<GetCompanyGoalsSizeQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    GetCompanyGoalsSizeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      GetCompanyGoalsSizeQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.ixtadex.networkapi.type.Query.type
      ).selections(GetCompanyGoalsSizeQuerySelections.__root).build()

  public data class Data(
    public val goals: Goals
  ) : Query.Data

  public data class Goals(
    public val edges: List<Edge>,
    public val __typename: String
  )

  public data class Edge(
    public val node: Node,
    public val __typename: String
  )

  /**
   * Progress arrives as a Double, and its range is set by the server.
   */
  public data class Node(
    public val id: String,
    public val name: String,
    public val progress: Double,
    public val __typename: String
  )

  public companion object {
    /**
     * id() returns this key, which matches only this exact document.
     */
    public const val OPERATION_ID: String =
        "3f83a42e6c4673cc5aaaaf7c38bd0cdeb25bbdb7d026a3b50da28cb15f4c7d6d"

    /**
     * Only the owner is a variable, so type, status and archived cannot be changed without editing
     * this string.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query getCompanyGoalsSize(${'$'}ownerId: ID!) { goals(filter: { type: [COMPANY] goalStatus: [CLOSED] archived: false ownerIds: [${'$'}ownerId] } ) { edges { node { id name progress __typename } __typename } __typename } }"

    public const val OPERATION_NAME: String = "getCompanyGoalsSize"
  }
}
