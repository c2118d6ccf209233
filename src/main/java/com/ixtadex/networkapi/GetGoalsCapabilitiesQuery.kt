/*
 * Describes one GraphQL query that takes no variables and asks which kinds of goals the caller may
 * create, along with the default privacy and whether manager approval is needed. The query's id,
 * text and name come from the constants in the companion object. The response adapter parses the
 * JSON reply into Data, which holds GoalsCapabilities, which holds a list of
 * CanCreateDepartmentGoalsFor entries. The rootField ties the selections to the schema's Query
 * type under the "data" key.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.adapter.GetGoalsCapabilitiesQuery_ResponseAdapter
import com.ixtadex.networkapi.selections.GetGoalsCapabilitiesQuerySelections
import com.ixtadex.networkapi.type.GoalPrivacy

// This query has no variables defined
class GetGoalsCapabilitiesQuery : Query<GetGoalsCapabilitiesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
  }

  override fun adapter(): Adapter<Data> = GetGoalsCapabilitiesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.ixtadex.networkapi.type.Query.type
      ).selections(GetGoalsCapabilitiesQuerySelections.__root).build()

  /**
   * The class holds no state, so equality only compares runtime classes and every instance of this
   * exact class is equal to every other.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == javaClass

  /**
   * Hashing the class object gives every instance the same hash, which keeps hashCode consistent
   * with equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  public data class CanCreateDepartmentGoalsFor(
    public val id: String,
    public val key: String,
    public val name: String,
    public val __typename: String,
  )

  /**
   * All fields are non-null, and defaultPrivacy is read into the GoalPrivacy enum rather than kept
   * as a raw string.
   */
  public data class GoalsCapabilities(
    public val canCreateCompanyGoals: Boolean,
    public val canCreateDepartmentGoalsFor: List<CanCreateDepartmentGoalsFor>,
    public val canCreateIndividualGoals: Boolean,
    public val defaultPrivacy: GoalPrivacy,
    public val requireManagerApproval: Boolean,
    public val __typename: String,
  )

  public data class Data(
    public val goalsCapabilities: GoalsCapabilities,
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String =
        "e5e4580196994f82cb6e3f9868fb50b778e6c3dc491e0ef8c1aaecdada65d849"

    /**
     * The fields selected here are the ones the data classes above hold, so adding or dropping a
     * field means changing both.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query getGoalsCapabilities { goalsCapabilities { canCreateCompanyGoals canCreateDepartmentGoalsFor { id key name __typename } canCreateIndividualGoals defaultPrivacy requireManagerApproval __typename } }"


    public const val OPERATION_NAME: String = "getGoalsCapabilities"
  }
}
