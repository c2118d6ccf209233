/*
 * Converts a mutation's JSON response to and from Kotlin objects. Data reads the single top-level
 * field and passes its object to UpdateGoalProgress through a buffered object wrapper.
 * UpdateGoalProgress first reads only the type name, then rewinds and lets the shared goal-payload
 * fragment adapter read the same object a second time. Writing follows the same path, producing
 * one flat object that holds the type name and the fragment fields.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.UpdateKeyResultsMutation
import com.ixtadex.networkapi.fragment.GoalMutationPayloadImpl_ResponseAdapter

public object UpdateKeyResultsMutation_ResponseAdapter {
  public object Data : Adapter<UpdateKeyResultsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateGoalProgress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateKeyResultsMutation.Data {
      // Starts null so that a response without this key is caught by the !! below, which throws
      // NullPointerException instead of building Data with no payload.
      var _updateGoalProgress: UpdateKeyResultsMutation.UpdateGoalProgress? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which gives UpdateGoalProgress a reader it can
          // rewind; the second pass over the fragment fields depends on that buffering.
          0 -> _updateGoalProgress =
              UpdateGoalProgress.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateKeyResultsMutation.Data(
        updateGoalProgress = _updateGoalProgress!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateKeyResultsMutation.Data,
    ) {
      writer.name("updateGoalProgress")
      // The same wrapper is used on write; it opens and closes the JSON object around whatever
      // UpdateGoalProgress writes.
      UpdateGoalProgress.obj(true).toJson(writer, customScalarAdapters,
          value.updateGoalProgress)
    }
  }

  public object UpdateGoalProgress : Adapter<UpdateKeyResultsMutation.UpdateGoalProgress> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateKeyResultsMutation.UpdateGoalProgress {
      var __typename: String? = null
      // Only __typename is matched in this pass; the fragment's own fields are read in the second
      // pass after the rewind.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields live in the same object, so read it again from the start
      reader.rewind()
      val _goalMutationPayload =
          GoalMutationPayloadImpl_ResponseAdapter.GoalMutationPayload.fromJson(reader, customScalarAdapters)
      return UpdateKeyResultsMutation.UpdateGoalProgress(
        __typename = __typename!!,
        goalMutationPayload = _goalMutationPayload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateKeyResultsMutation.UpdateGoalProgress,
    ) {
      writer.name("__typename")
      writer.value(value.__typename)
      // The fragment adapter writes into the object that is already open, so its fields sit beside
      // __typename rather than under a nested key.
      GoalMutationPayloadImpl_ResponseAdapter.GoalMutationPayload.toJson(writer,
          customScalarAdapters, value.goalMutationPayload)
    }
  }
}
