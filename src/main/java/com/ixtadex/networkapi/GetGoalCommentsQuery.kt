/*
 * Describes the getGoalComments GraphQL query for Apollo Kotlin: a goal ID variable, the query
 * text and the typed result. Apollo calls serializeVariables to write goalId into the request and
 * uses adapter() to parse the JSON reply into Data, whose Goal wraps the GoalComments fragment.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.GetGoalCommentsQuery_ResponseAdapter
import com.ixtadex.networkapi.adapter.GetGoalCommentsQuery_VariablesAdapter
import com.ixtadex.networkapi.fragment.GoalComments
import com.ixtadex.networkapi.selections.GetGoalCommentsQuerySelections

data class GetGoalCommentsQuery(
  val goalId: String
) : Query<GetGoalCommentsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes this instance's goalId as the
   * $goalId variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetGoalCommentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetGoalCommentsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the schema's Query type, carrying the
   * same selection set as the document.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = com.ixtadex.networkapi.type.Query.type)
        .selections(GetGoalCommentsQuerySelections.__root)
        .build()

  data class Data(
    val goal: Goal?
  ) : Query.Data

  /**
   * The fragment's fields are read into a separate GoalComments object instead of being copied
   * onto Goal; these are the history entries with person, date, translations and comment.
   */
  data class Goal(
    val __typename: String,
    val goalComments: GoalComments
  )

  companion object {
    const val OPERATION_ID: String = "656ea443c8171dd00ee52c0986d05933bd2c759e123ca27a2ced4b467f1401f5"

    const val OPERATION_NAME: String = "getGoalComments"

    val OPERATION_DOCUMENT: String
      get() = "query getGoalComments(${'$'}goalId: ID!) { goal(goalId: ${'$'}goalId) { __typename ...GoalComments } }  fragment GoalComments on Goal { history { id person { id avatarUrl name __typename } date historyTranslations comment { id comment __typename } __typename } __typename }"
  }
}
