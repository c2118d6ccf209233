/*
 * Converts the CreateGoalMutation JSON response to and from its Kotlin types. Data reads the
 * required createOrUpdateGoal object. CreateOrUpdateGoal reads only __typename itself, then
 * rewinds and leaves every other field to GoalMutationPayloadImpl_ResponseAdapter. Because the
 * rewind happens on createOrUpdateGoal itself, Data reads and writes it through obj(true).
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.CreateGoalMutation
import com.ixtadex.networkapi.fragment.GoalMutationPayload
import com.ixtadex.networkapi.fragment.GoalMutationPayloadImpl_ResponseAdapter

object CreateGoalMutation_ResponseAdapter {
  object CreateOrUpdateGoal : Adapter<CreateGoalMutation.CreateOrUpdateGoal> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateGoalMutation.CreateOrUpdateGoal {
      var __typename: String? = null
      var goalMutationPayload: GoalMutationPayload? = null
      // Only __typename is matched in this first pass; any other selectName result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The payload fragment adapter reads the same object again from its first field. Both values
      // must be non-null, or !! throws NullPointerException.
      goalMutationPayload = GoalMutationPayloadImpl_ResponseAdapter.GoalMutationPayload.fromJson(reader,
          customScalarAdapters)

      return CreateGoalMutation.CreateOrUpdateGoal(
          __typename = __typename!!,
          goalMutationPayload = goalMutationPayload!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateGoalMutation.CreateOrUpdateGoal,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The payload fields are written into the same object after __typename.
      GoalMutationPayloadImpl_ResponseAdapter.GoalMutationPayload.toJson(writer, customScalarAdapters,
          value.goalMutationPayload)
    }
  }

  object Data : Adapter<CreateGoalMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "createOrUpdateGoal",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateGoalMutation.Data {
      var createOrUpdateGoal: CreateGoalMutation.CreateOrUpdateGoal? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers createOrUpdateGoal so that CreateOrUpdateGoal.fromJson can rewind
          // it; the same wrapper is used in toJson.
          0 -> createOrUpdateGoal = CreateOrUpdateGoal.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateGoalMutation.Data(
          createOrUpdateGoal = createOrUpdateGoal!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateGoalMutation.Data,
    ) {
      writer.name("createOrUpdateGoal")
      CreateOrUpdateGoal.obj(true).toJson(writer, customScalarAdapters,
            value.createOrUpdateGoal)
    }
  }
}
