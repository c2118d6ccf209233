/*
 * Converts the payload between JSON and its data classes in both directions. The outer adapter
 * reads the "errors" and "goal" fields and hands the goal object to the nested Goal adapter,
 * wrapped by obj and nullable. That nested adapter reads __typename, then rewinds and lets the
 * card-fragment adapter read the same object again. Writing emits the fields in a fixed order.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GoalMutationPayloadImpl_ResponseAdapter {
  object Goal : Adapter<com.ixtadex.networkapi.fragment.GoalMutationPayload.Goal> {
    /**
     * Only __typename is matched by name here; the fragment's own fields are left for its adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.GoalMutationPayload.Goal {
      var __typename: String? = null

      var goalCardFragment: com.ixtadex.networkapi.fragment.GoalCardFragment? = null

      // Any selectName result other than 0 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment's fields are read from the same object, so start over
      reader.rewind()
      goalCardFragment = GoalCardFragmentImpl_ResponseAdapter.GoalCardFragment.fromJson(reader,
          customScalarAdapters)

      return com.ixtadex.networkapi.fragment.GoalMutationPayload.Goal(
        __typename = __typename!!,
        goalCardFragment = goalCardFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.networkapi.fragment.GoalMutationPayload.Goal
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, with
      // no key of their own, matching how fromJson reads them.
      GoalCardFragmentImpl_ResponseAdapter.GoalCardFragment.toJson(writer, customScalarAdapters,
          value.goalCardFragment)
    }
  }

  object GoalMutationPayload : Adapter<com.ixtadex.networkapi.fragment.GoalMutationPayload> {
    /**
     * Order matters: a selectName result of 0 maps to errors and 1 maps to goal.
     */
    val RESPONSE_NAMES: List<String> = listOf("errors", "goal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.GoalMutationPayload {
      var errors: List<String?>? = null

      var goal: com.ixtadex.networkapi.fragment.GoalMutationPayload.Goal? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, "errors": ["a", null] gives listOf("a", null), and "errors": null gives
          // null.
          0 -> errors =
              StringAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the goal object so that the nested adapter's rewind can replay it.
          1 -> goal =
              GoalMutationPayloadImpl_ResponseAdapter.Goal.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // Any field missing from the JSON stays null here.
      return com.ixtadex.networkapi.fragment.GoalMutationPayload(
        errors = errors,
        goal = goal
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.networkapi.fragment.GoalMutationPayload
    ) {
      writer.name("errors")
      // Both the list and its elements may be null.
      StringAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.errors)
      writer.name("goal")
      GoalMutationPayloadImpl_ResponseAdapter.Goal.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.goal)
    }
  }
}
