/*
 * Converts the CloseGoalMutation JSON response to and from its Kotlin types, with one nested
 * adapter for each response object. Data reads the createOrUpdateGoal field and hands it to
 * CreateOrUpdateGoal, which reads goal, errors and __typename. Goal reads __typename, then rewinds
 * the same object so GoalCardFragmentImpl_ResponseAdapter can read the fragment fields. That
 * rewind is why goal is read through obj(true), which buffers the object first. Each toJson writes
 * the fields back in the same order.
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
import com.ixtadex.networkapi.CloseGoalMutation
import com.ixtadex.networkapi.fragment.GoalCardFragment
import com.ixtadex.networkapi.fragment.GoalCardFragmentImpl_ResponseAdapter

object CloseGoalMutation_ResponseAdapter {
  object CreateOrUpdateGoal : Adapter<CloseGoalMutation.CreateOrUpdateGoal> {
    /**
     * selectName returns an index into this list, and that index picks the when branch below, so
     * reordering the list means reordering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "goal",
      "errors",
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): CloseGoalMutation.CreateOrUpdateGoal {
      var goal: CloseGoalMutation.Goal? = null
      var errors: List<String>? = null
      var __typename: String? = null
      // Fields are accepted in any order; any selectName result other than 0 to 2 ends the loop,
      // and a field that never appears stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> goal = Goal.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> errors = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is required here: if it is absent, !! throws NullPointerException, while a
      // missing goal or errors just becomes null.
      return CloseGoalMutation.CreateOrUpdateGoal(
          goal = goal,
          errors = errors,
          __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CloseGoalMutation.CreateOrUpdateGoal,
    ) {
      // Only name/value pairs are written; the enclosing beginObject and endObject come from the
      // obj() wrapper that Data applies.
      writer.name("goal")
      Goal.obj(true).nullable().toJson(writer, customScalarAdapters, value.goal)
      writer.name("errors")
      StringAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Data : Adapter<CloseGoalMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "createOrUpdateGoal",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CloseGoalMutation.Data {
      var createOrUpdateGoal: CloseGoalMutation.CreateOrUpdateGoal? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createOrUpdateGoal = CreateOrUpdateGoal.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CloseGoalMutation.Data(
          createOrUpdateGoal = createOrUpdateGoal!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CloseGoalMutation.Data,
    ) {
      writer.name("createOrUpdateGoal")
      CreateOrUpdateGoal.obj().toJson(writer, customScalarAdapters,
            value.createOrUpdateGoal)
    }
  }

  object Goal : Adapter<CloseGoalMutation.Goal> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CloseGoalMutation.Goal {
      var __typename: String? = null
      var goalCardFragment: GoalCardFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter starts again at the first field of the buffered goal object. Both
      // results are required, so !! throws if either is null.
      goalCardFragment = GoalCardFragmentImpl_ResponseAdapter.GoalCardFragment.fromJson(reader,
          customScalarAdapters)

      return CloseGoalMutation.Goal(
          __typename = __typename!!,
          goalCardFragment = goalCardFragment!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CloseGoalMutation.Goal,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, not into a
      // nested object.
      GoalCardFragmentImpl_ResponseAdapter.GoalCardFragment.toJson(writer, customScalarAdapters,
          value.goalCardFragment)
    }
  }
}
