/*
 * Describes the CreateGoalComment GraphQL mutation for an Apollo client. The
 * CreateGoalCommentInput held in query is written as the $query variable, and the reply is read
 * into Data, where both createGoalComment and its goal may be null. The goal carries the
 * GoalComments fragment, which holds the goal's history entries with person, date, translations
 * and comment, so a caller gets that history together with a non-null errors list.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.CreateGoalCommentMutation_ResponseAdapter
import com.ixtadex.networkapi.adapter.CreateGoalCommentMutation_VariablesAdapter
import com.ixtadex.networkapi.fragment.GoalComments
import com.ixtadex.networkapi.selections.CreateGoalCommentMutationSelections
import com.ixtadex.networkapi.type.CreateGoalCommentInput

/**
 * The property is named query, but it is sent as the $query variable of this mutation, not as a
 * query operation.
 */
data class CreateGoalCommentMutation(
    val query: CreateGoalCommentInput,
) : Mutation<CreateGoalCommentMutation.Data> {
  data class Data(
    val createGoalComment: CreateGoalComment?,
  ) : Mutation.Data

  data class CreateGoalComment(
    val errors: List<String>,
    val goal: Goal?,
  )

  data class Goal(
    val __typename: String,
    val goalComments: GoalComments,
  )

  companion object {
    const val OPERATION_ID: String =
        "f801363ba942016755eea3e81b41325915c60b06aabb0b3d5faf95329c80c8c1"

    const val OPERATION_NAME: String = "CreateGoalComment"

    /**
     * No __typename is selected on createGoalComment, and errors is a non-null list of non-null
     * strings, matching the CreateGoalComment class above.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation CreateGoalComment(\$query: CreateGoalCommentInput!) { createGoalComment(input: \$query) { errors goal { __typename ...GoalComments } } }  fragment GoalComments on Goal { history { id person { id avatarUrl name __typename } date historyTranslations comment { id comment __typename } __typename } __typename }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateGoalCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so the reply's data is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = CreateGoalCommentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
          "data", com.ixtadex.networkapi.type.Mutation.type
      )
          .selections(CreateGoalCommentMutationSelections.__root)
          .build()
}
