/*
 * Defines a GraphQL query operation for the Apollo Kotlin client that fetches one page of goals
 * together with the caller's goal-creation capabilities. The data class holds the four variables,
 * and serializeVariables passes them to the generated variables adapter when a request is built.
 * adapter() turns the JSON response into the nested Data, Goals, Edge and Node classes. Each
 * variable defaults to Optional.Absent, which Apollo treats as not supplied, unlike Present(null),
 * which sends an explicit null.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.GetGoalsOfUserQuery_ResponseAdapter
import com.ixtadex.networkapi.adapter.GetGoalsOfUserQuery_VariablesAdapter
import com.ixtadex.networkapi.fragment.GoalCardFragment
import com.ixtadex.networkapi.selections.GetGoalsOfUserQuerySelections
import com.ixtadex.networkapi.type.GoalOrderOptionsInput
import com.ixtadex.networkapi.type.GoalSearchOptionsInput

/**
 * first and after feed cursor pagination on goals: to load the next page, pass the previous
 * PageInfo.endCursor as after while hasNextPage is true.
 */
data class GetGoalsOfUserQuery(
  val first: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val filter: Optional<GoalSearchOptionsInput?> = Optional.Absent,
  val sortOrder: Optional<List<GoalOrderOptionsInput>?> = Optional.Absent,
) : Query<GetGoalsOfUserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetGoalsOfUserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetGoalsOfUserQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled selection tree rooted at the schema's Query type, which Apollo uses when
   * reading or writing its normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.networkapi.type.Query.type
  ).selections(GetGoalsOfUserQuerySelections.__root).build()

  data class Data(
    val goals: Goals,
    val goalsCapabilities: GoalsCapabilities,
  ) : Query.Data

  /**
   * Neither edges nor any of its entries is null.
   */
  data class Goals(
    val pageInfo: PageInfo,
    val edges: List<Edge>,
    val __typename: String,
  )

  /**
   * cursor identifies this edge's position, so it can also serve as an after value to resume just
   * past this node.
   */
  data class Edge(
    val cursor: String,
    val node: Node,
    val __typename: String,
  )

  /**
   * The goal's own fields are not listed here; they live in goalCardFragment, matching the
   * ...GoalCardFragment spread in the document.
   */
  data class Node(
    val __typename: String,
    val goalCardFragment: GoalCardFragment,
  )

  /**
   * startCursor and endCursor are nullable, so check for null before passing endCursor as the next
   * after value.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
    val endCursor: String?,
    val __typename: String,
  )

  /**
   * canCreateDepartmentGoalsFor is non-null, though the list itself may be empty.
   */
  data class GoalsCapabilities(
    val canCreateCompanyGoals: Boolean,
    val canCreateIndividualGoals: Boolean,
    val canCreateDepartmentGoalsFor: List<CanCreateDepartmentGoalsFor>,
    val __typename: String,
  )

  data class CanCreateDepartmentGoalsFor(
    val id: String,
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "dec0faa0831fc24e25f1b729b536fd83e68af984a1b209054e881062cc742f7c"

    /**
     * A getter, so the string is rebuilt on each access. Each ${'$'} emits a literal dollar sign
     * for GraphQL variable names, because a bare $ would start a Kotlin string template. The
     * fragment definition is appended because the query spreads GoalCardFragment.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetGoalsOfUser(${'$'}first: Int, ${'$'}after: String, ${'$'}filter: GoalSearchOptionsInput, ${'$'}sortOrder: [GoalOrderOptionsInput!]) { goals(filter: ${'$'}filter, first: ${'$'}first, after: ${'$'}after, sortOrder: ${'$'}sortOrder) { pageInfo { hasNextPage hasPreviousPage startCursor endCursor __typename } edges { cursor node { __typename ...GoalCardFragment } __typename } __typename } goalsCapabilities { canCreateCompanyGoals canCreateIndividualGoals canCreateDepartmentGoalsFor { id __typename } __typename } }  fragment GoalCardFragment on Goal { id name type createdAt description formattedStatus progress collaborators { id name profileImageUrl __typename } permissions { approve delete edit reopen setAwaitingApproval setAwaitingClosure setClosed setDraft setInProgress updateProgress reorder modifyOrphanedGoal __typename } riskStatus status statusLabel stateLabel statusVariant privacy startDate dueDate closeDate updatedAt type completed owner { id profileImageUrl name title status department { id name __typename } __typename } measurableResults { pageInfo { totalCount __typename } edges { cursor node { id createdAt updatedAt name description type target percentageCompleted progress progressText __typename } __typename } __typename } department { id name __typename } isShared isOverdue parent { id name progress type isShared status dueDate riskStatus department { id name __typename } __typename } children { id name progress type isShared status dueDate riskStatus department { id name __typename } __typename } categories { id archived description name __typename } __typename }"

    /**
     * Must equal the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GetGoalsOfUser"
  }
}
