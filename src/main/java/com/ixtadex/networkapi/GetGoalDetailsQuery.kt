/*
 * Describes the getGoalDetails GraphQL query for Apollo Kotlin: it sends a required goal ID and an
 * optional archived flag and parses the reply into Data. Apollo reads id(), document() and name()
 * to identify the request, writes variables through serializeVariables and decodes the response
 * with adapter(). The returned Goal keeps its id at top level and holds the bulk of the card data
 * in GoalCardFragment, including owner, measurable results, parent, children and categories.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.GetGoalDetailsQuery_ResponseAdapter
import com.ixtadex.networkapi.adapter.GetGoalDetailsQuery_VariablesAdapter
import com.ixtadex.networkapi.fragment.GoalCardFragment
import com.ixtadex.networkapi.selections.GetGoalDetailsQuerySelections

data class GetGoalDetailsQuery(
  val goalId: String,
  val archived: Optional<Boolean?> = Optional.Absent
) : Query<GetGoalDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetGoalDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated response adapter for an object-typed value, giving the Adapter<Data>
   * used to decode the data field.
   */
  override fun adapter(): Adapter<Data> = GetGoalDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = com.ixtadex.networkapi.type.Query.type)
        .selections(GetGoalDetailsQuerySelections.__root)
        .build()

  /**
   * goal is nullable, so callers must handle a reply that carries no goal.
   */
  data class Data(
    val goal: Goal?
  ) : Query.Data

  /**
   * The query selects id both directly and inside the fragment, so the value appears here and
   * again in goalCardFragment.
   */
  data class Goal(
    val __typename: String,
    val id: String,
    val goalCardFragment: GoalCardFragment
  )

  companion object {
    const val OPERATION_ID: String = "0580b1c2a5266fc82205655bda40586ea9c4043162b4b08415fa0c06bbeb9ec8"

    const val OPERATION_NAME: String = "getGoalDetails"

    val OPERATION_DOCUMENT: String
      get() = "query getGoalDetails(${'$'}goalId: ID!, ${'$'}archived: Boolean) { goal(goalId: ${'$'}goalId, archived: ${'$'}archived) { __typename id ...GoalCardFragment } }  fragment GoalCardFragment on Goal { id name type createdAt description formattedStatus progress collaborators { id name profileImageUrl __typename } permissions { approve delete edit reopen setAwaitingApproval setAwaitingClosure setClosed setDraft setInProgress updateProgress reorder modifyOrphanedGoal __typename } riskStatus status statusLabel stateLabel statusVariant privacy startDate dueDate closeDate updatedAt type completed owner { id profileImageUrl name title status department { id name __typename } __typename } measurableResults { pageInfo { totalCount __typename } edges { cursor node { id createdAt updatedAt name description type target percentageCompleted progress progressText __typename } __typename } __typename } department { id name __typename } isShared isOverdue parent { id name progress type isShared status dueDate riskStatus department { id name __typename } __typename } children { id name progress type isShared status dueDate riskStatus department { id name __typename } __typename } categories { id archived description name __typename } __typename }"
  }
}
