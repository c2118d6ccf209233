/*
 * Defines a GraphQL query for in-progress, non-archived department goals, optionally limited to
 * given department IDs. Apollo identifies the operation through id, document and name, and writes
 * the departments variable through the generated variables adapter in serializeVariables. The
 * response adapter then parses the reply into Data, Goals, Edge and Node, in that nesting.
 * rootField binds the root data field to the generated selection set of the same shape. Each Node
 * carries its typename together with the GoalCardFragment fields read from the same node object.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.GetGoalsOfDepartmentsQuery_ResponseAdapter
import com.ixtadex.networkapi.adapter.GetGoalsOfDepartmentsQuery_VariablesAdapter
import com.ixtadex.networkapi.fragment.GoalCardFragment
import com.ixtadex.networkapi.selections.GetGoalsOfDepartmentsQuerySelections

/**
 * Absent and Present(null) are distinct states of the nullable [ID!] variable, and the variables
 * adapter decides how each one is written.
 */
data class GetGoalsOfDepartmentsQuery(
    val departments: Optional<List<String>?> = Optional.Absent,
) : Query<GetGoalsOfDepartmentsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      GetGoalsOfDepartmentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the generated Data adapter so that it reads and writes a whole JSON object.
     */
    override fun adapter(): Adapter<Data> =
        GetGoalsOfDepartmentsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data",
        com.ixtadex.networkapi.type.Query.type).selections(GetGoalsOfDepartmentsQuerySelections.__root)
        .build()


    data class Data(
        val goals: Goals,
    ) : Query.Data

    data class Goals(
        val edges: List<Edge>,
    )

    data class Edge(
        val node: Node,
    )

    /**
     * __typename sits beside the fragment because the document requests it next to
     * ...GoalCardFragment on every node.
     */
    data class Node(
        val __typename: String,
        val goalCardFragment: GoalCardFragment,
    )

    companion object {
        const val OPERATION_ID: String =
            "931f973402becac37dfd0941660b2622e23b882251154ca7650c33cbb6034040"

        /**
         * ${'$'} produces a literal dollar sign for the GraphQL variable, not a Kotlin template.
         * The filter hard-codes archived false, type DEPARTMENT and status IN_PROGRESS, so only
         * departmentIds varies between calls.
         */
        val OPERATION_DOCUMENT: String
            get() = "query getGoalsOfDepartments(${'$'}departments: [ID!]) { goals(filter: { archived: false type: [DEPARTMENT] goalStatus: [IN_PROGRESS] departmentIds: ${'$'}departments } ) { edges { node { __typename ...GoalCardFragment } } } }  fragment GoalCardFragment on Goal { id name type createdAt description formattedStatus progress collaborators { id name profileImageUrl __typename } permissions { approve delete edit reopen setAwaitingApproval setAwaitingClosure setClosed setDraft setInProgress updateProgress reorder modifyOrphanedGoal __typename } riskStatus status statusLabel stateLabel statusVariant privacy startDate dueDate closeDate updatedAt type completed owner { id profileImageUrl name title status department { id name __typename } __typename } measurableResults { pageInfo { totalCount __typename } edges { cursor node { id createdAt updatedAt name description type target percentageCompleted progress progressText __typename } __typename } __typename } department { id name __typename } isShared isOverdue parent { id name progress type isShared status dueDate riskStatus department { id name __typename } __typename } children { id name progress type isShared status dueDate riskStatus department { id name __typename } __typename } categories { id archived description name __typename } __typename }"

        const val OPERATION_NAME: String = "getGoalsOfDepartments"
    }
}
