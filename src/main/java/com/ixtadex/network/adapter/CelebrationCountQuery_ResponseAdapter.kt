/*
 * Converts the JSON response of CelebrationCountQuery into its Data model and back. Data reads the
 * single top-level field and hands the nested object to Dashboard_celebrations through
 * obj(false).nullable(), so a JSON null yields a null field. Dashboard_celebrations then fills two
 * optional Int counts. Both readers depend on the index of each entry in RESPONSE_NAMES, so the
 * when branches and the list must stay in the same order.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.CelebrationCountQuery

object CelebrationCountQuery_ResponseAdapter {

  object Data : Adapter<CelebrationCountQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CelebrationCountQuery.Data {
      var _dashboard_celebrations: CelebrationCountQuery.Dashboard_celebrations? = null
      // selectName returns the position in RESPONSE_NAMES of the next known key, and any other
      // result ends the loop. An absent key therefore leaves the variable null instead of failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dashboard_celebrations = Dashboard_celebrations.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CelebrationCountQuery.Data(
        dashboard_celebrations = _dashboard_celebrations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CelebrationCountQuery.Data) {
      writer.name("dashboard_celebrations")
      Dashboard_celebrations.obj(false).nullable().toJson(writer, customScalarAdapters, value.dashboard_celebrations)
    }

    val RESPONSE_NAMES: List<String> = listOf("dashboard_celebrations")
  }

  object Dashboard_celebrations : Adapter<CelebrationCountQuery.Dashboard_celebrations> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CelebrationCountQuery.Dashboard_celebrations {
      var _birthdays: Int? = null
      var _anniversaries: Int? = null
      // For example, {"birthdays": 3} yields birthdays = 3 and anniversaries = null, because
      // neither count is required. A repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _birthdays = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _anniversaries = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CelebrationCountQuery.Dashboard_celebrations(
        birthdays = _birthdays,
        anniversaries = _anniversaries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CelebrationCountQuery.Dashboard_celebrations) {
      writer.name("birthdays")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.birthdays)
      writer.name("anniversaries")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.anniversaries)
    }

    val RESPONSE_NAMES: List<String> = listOf("birthdays", "anniversaries")
  }
}
