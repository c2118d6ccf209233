/*
 * Converts the JSON response of GetGoalCommentsQuery into its Data and Goal models and back. Data
 * reads the optional "goal" key and hands that object to Goal through a buffered, nullable
 * wrapper. Goal takes __typename, rewinds the buffer and lets the GoalComments fragment adapter
 * read the same object. Writing takes the same path, with the fragment adding its fields to the
 * goal's object.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.GetGoalCommentsQuery
import com.ixtadex.networkapi.fragment.GoalCommentsImpl_ResponseAdapter

object GetGoalCommentsQuery_ResponseAdapter {
  object Data : Adapter<GetGoalCommentsQuery.Data> {
    /**
     * selectName returns a name's position in this list, so the when branch numbers must follow
     * this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("goal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGoalCommentsQuery.Data {
      var _goal: GetGoalCommentsQuery.Goal? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the goal object, which is what lets Goal.fromJson rewind it.
          // nullable() turns a JSON null into a null goal instead of failing.
          0 -> _goal = Goal.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return GetGoalCommentsQuery.Data(
        goal = _goal
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGoalCommentsQuery.Data,
    ) {
      writer.name("goal")
      Goal.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.goal)
    }
  }

  object Goal : Adapter<GetGoalCommentsQuery.Goal> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGoalCommentsQuery.Goal {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment reads its fields from the same object, so start it over
      reader.rewind()
      val _goalComments = GoalCommentsImpl_ResponseAdapter.GoalComments.fromJson(reader,
          customScalarAdapters)
      // If the goal object carried no __typename key, the variable stays null and __typename!!
      // throws.
      return GetGoalCommentsQuery.Goal(
        __typename = __typename!!,
        goalComments = _goalComments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGoalCommentsQuery.Goal,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter is called directly, not through obj(), so whatever it writes goes
      // into the object already opened for __typename.
      GoalCommentsImpl_ResponseAdapter.GoalComments.toJson(writer, customScalarAdapters,
          value.goalComments)
    }
  }
}
