/*
 * Converts the GetAnalyticsSettingsQuery response between JSON and Kotlin models, going from Data
 * to accessCapabilities, then to its optional settings, then to a single required boolean flag.
 * Each fromJson loops over selectName and stores each field whose index matches its
 * RESPONSE_NAMES, then builds the model once no more matching names are found. Required fields are
 * enforced with !! after the loop, so a missing one throws instead of giving a default. toJson
 * writes each field back under the same name and in the same order, wrapping settings with
 * nullable() so that null survives a round trip.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.GetAnalyticsSettingsQuery

object GetAnalyticsSettingsQuery_ResponseAdapter {
  object Data: Adapter<GetAnalyticsSettingsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("accessCapabilities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAnalyticsSettingsQuery.Data {
      var accessCapabilities: GetAnalyticsSettingsQuery.AccessCapabilities? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessCapabilities = AccessCapabilities.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // accessCapabilities is required, so a response without it throws here even though settings
      // further down may be null.
      return GetAnalyticsSettingsQuery.Data(
        accessCapabilities = accessCapabilities!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAnalyticsSettingsQuery.Data) {
      writer.name("accessCapabilities")
      AccessCapabilities.obj().toJson(writer, customScalarAdapters, value.accessCapabilities)
    }
  }

  object AccessCapabilities: Adapter<GetAnalyticsSettingsQuery.AccessCapabilities> {
    /**
     * settings is at index 0 and __typename at index 1, matching the branches of the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("settings", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAnalyticsSettingsQuery.AccessCapabilities {
      var settings: GetAnalyticsSettingsQuery.Settings? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for settings becomes a Kotlin null without reaching the Settings adapter,
          // and the same happens when the key is absent.
          0 -> settings = Settings.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is checked with !! while settings is not, so a response such as settings null
      // with __typename present still builds an AccessCapabilities.
      return GetAnalyticsSettingsQuery.AccessCapabilities(
        settings = settings,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAnalyticsSettingsQuery.AccessCapabilities) {
      writer.name("settings")
      // nullable() writes a JSON null when settings is null, so the output keeps both keys in
      // RESPONSE_NAMES order.
      Settings.obj().nullable().toJson(writer, customScalarAdapters, value.settings)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Settings: Adapter<GetAnalyticsSettingsQuery.Settings> {
    val RESPONSE_NAMES: List<String> = listOf("canCollectSessionsDatadogMonitoring")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAnalyticsSettingsQuery.Settings {
      var canCollectSessionsDatadogMonitoring: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> canCollectSessionsDatadogMonitoring = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A Settings object that lacks the flag throws here, so a present settings always carries a
      // real boolean.
      return GetAnalyticsSettingsQuery.Settings(
        canCollectSessionsDatadogMonitoring = canCollectSessionsDatadogMonitoring!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAnalyticsSettingsQuery.Settings) {
      writer.name("canCollectSessionsDatadogMonitoring")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canCollectSessionsDatadogMonitoring)
    }
  }
}
