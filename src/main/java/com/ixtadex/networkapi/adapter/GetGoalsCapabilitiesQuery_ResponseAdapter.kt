/*
 * Converts the JSON response of GetGoalsCapabilitiesQuery into its Data, GoalsCapabilities and
 * CanCreateDepartmentGoalsFor models and back. Data reads the required "goalsCapabilities" object,
 * and GoalsCapabilities reads five capability fields plus __typename. Each entry of its department
 * array is read by CanCreateDepartmentGoalsFor. No fragment is involved, so every object is read
 * in one pass without buffering or rewinding. Every field is non-null in the models, so any
 * missing key ends the parse with a NullPointerException.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.GetGoalsCapabilitiesQuery
import com.ixtadex.networkapi.type.GoalPrivacy
import com.ixtadex.networkapi.type.adapter.GoalPrivacy_ResponseAdapter

object GetGoalsCapabilitiesQuery_ResponseAdapter {
  object Data : Adapter<GetGoalsCapabilitiesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("goalsCapabilities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGoalsCapabilitiesQuery.Data {
      var _goalsCapabilities: GetGoalsCapabilitiesQuery.GoalsCapabilities? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here because GoalsCapabilities never rewinds the
          // reader.
          0 -> _goalsCapabilities =
              GoalsCapabilities.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the response has no goalsCapabilities key, the variable stays null and this !! throws.
      return GetGoalsCapabilitiesQuery.Data(
        goalsCapabilities = _goalsCapabilities!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGoalsCapabilitiesQuery.Data,
    ) {
      writer.name("goalsCapabilities")
      GoalsCapabilities.obj().toJson(writer, customScalarAdapters, value.goalsCapabilities)
    }
  }

  object GoalsCapabilities : Adapter<GetGoalsCapabilitiesQuery.GoalsCapabilities> {
    /**
     * selectName returns the position in this list, so index 3 means defaultPrivacy. The when
     * branches below are numbered to match this list, not the order in which the variables are
     * declared.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "canCreateCompanyGoals",
      "canCreateDepartmentGoalsFor",
      "canCreateIndividualGoals",
      "defaultPrivacy",
      "requireManagerApproval",
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGoalsCapabilitiesQuery.GoalsCapabilities {
      var canCreateCompanyGoals: Boolean? = null
      var canCreateIndividualGoals: Boolean? = null
      var requireManagerApproval: Boolean? = null
      var canCreateDepartmentGoalsFor:
          List<GetGoalsCapabilitiesQuery.CanCreateDepartmentGoalsFor>? = null
      var defaultPrivacy: GoalPrivacy? = null
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> canCreateCompanyGoals = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is read as an object by CanCreateDepartmentGoalsFor. An empty array
          // gives an empty list, which passes the non-null check below.
          1 -> canCreateDepartmentGoalsFor =
              CanCreateDepartmentGoalsFor.obj().list().fromJson(reader,
              customScalarAdapters)
          2 -> canCreateIndividualGoals = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // Turning the JSON value into a GoalPrivacy is left entirely to
          // GoalPrivacy_ResponseAdapter.
          3 -> defaultPrivacy = GoalPrivacy_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> requireManagerApproval = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If a key appears twice, the later value wins, because each branch simply reassigns its
      // variable. An absent key throws on its !!.
      return GetGoalsCapabilitiesQuery.GoalsCapabilities(
        canCreateCompanyGoals = canCreateCompanyGoals!!,
        canCreateDepartmentGoalsFor = canCreateDepartmentGoalsFor!!,
        canCreateIndividualGoals = canCreateIndividualGoals!!,
        defaultPrivacy = defaultPrivacy!!,
        requireManagerApproval = requireManagerApproval!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGoalsCapabilitiesQuery.GoalsCapabilities,
    ) {
      // Fields are written in RESPONSE_NAMES order. The enclosing braces come from the obj()
      // wrapper used by Data.toJson, not from this method.
      writer.name("canCreateCompanyGoals")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canCreateCompanyGoals)
      writer.name("canCreateDepartmentGoalsFor")
      CanCreateDepartmentGoalsFor.obj().list().toJson(writer,
          customScalarAdapters, value.canCreateDepartmentGoalsFor)
      writer.name("canCreateIndividualGoals")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canCreateIndividualGoals)
      writer.name("defaultPrivacy")
      GoalPrivacy_ResponseAdapter.toJson(writer, customScalarAdapters, value.defaultPrivacy)
      writer.name("requireManagerApproval")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.requireManagerApproval)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object CanCreateDepartmentGoalsFor : Adapter<GetGoalsCapabilitiesQuery.CanCreateDepartmentGoalsFor>
      {
    /**
     * There are four required strings, and selectName indices 0 to 3 map to id, key, name and
     * __typename.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "key", "name", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGoalsCapabilitiesQuery.CanCreateDepartmentGoalsFor {
      var id: String? = null
      var key: String? = null
      var name: String? = null
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For {"id":"d1","key":"ENG","name":"Engineering"}, the missing __typename stays null and
      // construction throws on its !!.
      return GetGoalsCapabilitiesQuery.CanCreateDepartmentGoalsFor(
        id = id!!,
        key = key!!,
        name = name!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGoalsCapabilitiesQuery.CanCreateDepartmentGoalsFor,
    ) {
      // Only names and values are written here. beginObject and endObject come from the obj()
      // wrapper that list() applies to each element.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
