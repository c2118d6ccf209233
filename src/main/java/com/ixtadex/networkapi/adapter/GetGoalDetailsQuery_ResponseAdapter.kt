/*
 * Maps the JSON response of GetGoalDetailsQuery to its Data and Goal models and back. Data reads
 * the optional "goal" key through a buffered, nullable wrapper. Goal collects __typename and id,
 * rewinds the buffered object and passes it to the GoalCardFragment adapter, which reads the same
 * object again for its own fields. Both id and __typename are required, so a goal object lacking
 * either fails with a NullPointerException.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.GetGoalDetailsQuery
import com.ixtadex.networkapi.fragment.GoalCardFragmentImpl_ResponseAdapter

object GetGoalDetailsQuery_ResponseAdapter {
  object Data : Adapter<GetGoalDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("goal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGoalDetailsQuery.Data {
      var _goal: GetGoalDetailsQuery.Goal? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is what makes the reader.rewind() in Goal.fromJson possible.
          // A JSON null yields a null goal.
          0 -> _goal = Goal.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return GetGoalDetailsQuery.Data(
        goal = _goal
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGoalDetailsQuery.Data,
    ) {
      writer.name("goal")
      Goal.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.goal)
    }
  }

  object Goal : Adapter<GetGoalDetailsQuery.Goal> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGoalDetailsQuery.Goal {
      var __typename: String? = null
      var id: String? = null
      // Keys may arrive in any order. For {"id":"7","__typename":"Goal"}, selectName returns 1 and
      // then 0, and the loop stops once it returns an index outside the list.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment reads its fields from the same object, so start it over
      reader.rewind()
      val _goalCardFragment =
          GoalCardFragmentImpl_ResponseAdapter.GoalCardFragment.fromJson(reader,
          customScalarAdapters)
      return GetGoalDetailsQuery.Goal(
        __typename = __typename!!,
        id = id!!,
        goalCardFragment = _goalCardFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGoalDetailsQuery.Goal,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // This call is made without obj(), so its fields are appended to the same goal object after
      // __typename and id.
      GoalCardFragmentImpl_ResponseAdapter.GoalCardFragment.toJson(writer, customScalarAdapters,
          value.goalCardFragment)
    }
  }
}
