/*
 * Converts the CreateGoalCommentMutation JSON response to and from its Kotlin types. Data reads an
 * optional createGoalComment object. CreateGoalComment reads a required errors list and an
 * optional goal. Goal reads __typename, then rewinds the same object so
 * GoalCommentsImpl_ResponseAdapter can read the comment fragment fields. Goal is read through
 * obj(true) because the rewind needs the object already buffered. Each toJson writes the same
 * fields back, and the obj() wrappers open and close each nested object.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.CreateGoalCommentMutation
import com.ixtadex.networkapi.fragment.GoalComments
import com.ixtadex.networkapi.fragment.GoalCommentsImpl_ResponseAdapter

object CreateGoalCommentMutation_ResponseAdapter {
  object CreateGoalComment : Adapter<CreateGoalCommentMutation.CreateGoalComment> {
    /**
     * selectName returns the index into this list, so "errors" selects branch 0 and "goal" selects
     * branch 1.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "errors",
      "goal",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateGoalCommentMutation.CreateGoalComment {
      var errors: List<String>? = null
      var goal: CreateGoalCommentMutation.Goal? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike goal, errors is required and holds non-null strings; if the key never appears,
          // errors!! below throws NullPointerException.
          0 -> errors = StringAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> goal = Goal.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateGoalCommentMutation.CreateGoalComment(
          errors = errors!!,
          goal = goal
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateGoalCommentMutation.CreateGoalComment,
    ) {
      writer.name("errors")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.errors)
      writer.name("goal")
      // goal is written with the same buffered, nullable adapter used to read it, so a null goal
      // is written as JSON null.
      Goal.obj(true).nullable().toJson(writer, customScalarAdapters, value.goal)
    }
  }

  object Data : Adapter<CreateGoalCommentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "createGoalComment",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateGoalCommentMutation.Data {
      var createGoalComment: CreateGoalCommentMutation.CreateGoalComment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createGoalComment = CreateGoalComment.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing createGoalComment key leaves the value null and Data is still built, unlike the
      // required fields elsewhere in this file.
      return CreateGoalCommentMutation.Data(
          createGoalComment = createGoalComment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateGoalCommentMutation.Data,
    ) {
      writer.name("createGoalComment")
      CreateGoalComment.obj().nullable().toJson(writer, customScalarAdapters,
            value.createGoalComment)
    }
  }

  object Goal : Adapter<CreateGoalCommentMutation.Goal> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateGoalCommentMutation.Goal {
      var __typename: String? = null
      var goalComments: GoalComments? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Second pass over the goal object: the fragment adapter reads from its first field again,
      // which relies on the buffering done by obj(true) in CreateGoalComment. Both values must be
      // non-null, or !! throws.
      goalComments = GoalCommentsImpl_ResponseAdapter.GoalComments.fromJson(reader,
          customScalarAdapters)

      return CreateGoalCommentMutation.Goal(
          __typename = __typename!!,
          goalComments = goalComments!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateGoalCommentMutation.Goal,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields follow __typename inside the same JSON object.
      GoalCommentsImpl_ResponseAdapter.GoalComments.toJson(writer, customScalarAdapters,
          value.goalComments)
    }
  }
}
