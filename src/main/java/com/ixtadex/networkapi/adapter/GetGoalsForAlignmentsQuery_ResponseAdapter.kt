/*
 * Converts the JSON response of the alignment goal search to and from Kotlin objects through three
 * nested adapters. Data reads the optional searchGoalsForAlignment object, SearchGoalsForAlignment
 * reads its required goals list, and Goal reads each list element. Goal reads __typename first,
 * then rewinds the reader so the GoalCardFragment adapter can read the same JSON object again.
 * Writing follows the same nesting and field order.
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
import com.ixtadex.networkapi.GetGoalsForAlignmentsQuery
import com.ixtadex.networkapi.fragment.GoalCardFragmentImpl_ResponseAdapter

public object GetGoalsForAlignmentsQuery_ResponseAdapter {
  public object Data : Adapter<GetGoalsForAlignmentsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("searchGoalsForAlignment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGoalsForAlignmentsQuery.Data {
      var _searchGoalsForAlignment: GetGoalsForAlignmentsQuery.SearchGoalsForAlignment? = null
      while (true) {
        // Only index 0, the single known name, stores a value; any other result from selectName
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null pass through as a null field; obj(false) reads the nested
          // object without buffering it.
          0 -> _searchGoalsForAlignment = SearchGoalsForAlignment.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetGoalsForAlignmentsQuery.Data(
        searchGoalsForAlignment = _searchGoalsForAlignment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGoalsForAlignmentsQuery.Data,
    ) {
      // The key is written even when the value is null, and the null adapter then writes JSON
      // null.
      writer.name("searchGoalsForAlignment")
      SearchGoalsForAlignment.obj(false).nullable().toJson(writer, customScalarAdapters, value.searchGoalsForAlignment)
    }
  }

  public object SearchGoalsForAlignment : Adapter<GetGoalsForAlignmentsQuery.SearchGoalsForAlignment> {
    public val RESPONSE_NAMES: List<String> = listOf("goals")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGoalsForAlignmentsQuery.SearchGoalsForAlignment {
      var _goals: List<GetGoalsForAlignmentsQuery.Goal>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element, which Goal needs because it rewinds the reader to read
          // the same object twice.
          0 -> _goals = Goal.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetGoalsForAlignmentsQuery.SearchGoalsForAlignment(
        goals = _goals!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGoalsForAlignmentsQuery.SearchGoalsForAlignment,
    ) {
      writer.name("goals")
      Goal.obj(true).list().toJson(writer, customScalarAdapters, value.goals)
    }
  }

  public object Goal : Adapter<GetGoalsForAlignmentsQuery.Goal> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGoalsForAlignmentsQuery.Goal {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the buffered object lets the fragment adapter read __typename
      // and the card fields from the beginning.
      reader.rewind()
      val goalCardFragment = GoalCardFragmentImpl_ResponseAdapter.GoalCardFragment.fromJson(reader,
          customScalarAdapters)

      return GetGoalsForAlignmentsQuery.Goal(
        __typename = __typename!!,
        goalCardFragment = goalCardFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGoalsForAlignmentsQuery.Goal,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first, so the fragment's fields go into the same JSON object, right
      // after __typename.
      GoalCardFragmentImpl_ResponseAdapter.GoalCardFragment.toJson(writer, customScalarAdapters,
          value.goalCardFragment)
    }
  }
}
