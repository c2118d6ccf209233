/*
 * Reads and writes the response of FindAccountQuery, whose single top-level field holds a
 * registration status and a list of error messages. Data.fromJson descends into
 * YeiApi_registrationAvailability. That adapter collects both fields by their index in
 * RESPONSE_NAMES and then requires each one to be present. The status is converted by that type's
 * own adapter, and writing emits the same two fields in a fixed order.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.FindAccountQuery
import com.ixtadex.network.type.adapter.yeiApi_RegisterAccountStatus_ResponseAdapter
import com.ixtadex.network.type.yeiApi_RegisterAccountStatus

object FindAccountQuery_ResponseAdapter {
  object Data : Adapter<FindAccountQuery.Data> {
    val RESPONSE_NAMES = listOf("yeiApi_registrationAvailability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FindAccountQuery.Data {
      var _yeiApi_registrationAvailability: FindAccountQuery.YeiApi_registrationAvailability? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing yeiApi_registrationAvailability leaves Data holding null; nullable()
          // is what permits the JSON null.
          0 -> _yeiApi_registrationAvailability =
              FindAccountQuery_ResponseAdapter.YeiApi_registrationAvailability.obj(false).nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return FindAccountQuery.Data(_yeiApi_registrationAvailability)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FindAccountQuery.Data
    ) {
      writer.name("yeiApi_registrationAvailability")
      FindAccountQuery_ResponseAdapter.YeiApi_registrationAvailability.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.yeiApi_registrationAvailability)
    }
  }

  object YeiApi_registrationAvailability : Adapter<FindAccountQuery.YeiApi_registrationAvailability> {
    val RESPONSE_NAMES = listOf("status", "errorMessages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FindAccountQuery.YeiApi_registrationAvailability {
      var _status: yeiApi_RegisterAccountStatus? = null
      var _errorMessages: List<String>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Conversion of status is delegated to the type's own adapter, so this file does not
          // decide how status values are mapped.
          0 -> _status = yeiApi_RegisterAccountStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter.list() has no nullable() wrapper at either level, so a null list or a
          // null entry inside it fails to parse; an empty list [] is accepted and stays empty.
          1 -> _errorMessages =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both fields are required: if either one is absent from the JSON, !! throws a
      // NullPointerException.
      return FindAccountQuery.YeiApi_registrationAvailability(
        _status!!,
        _errorMessages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FindAccountQuery.YeiApi_registrationAvailability
    ) {
      writer.name("status")
      yeiApi_RegisterAccountStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("errorMessages")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.errorMessages)
    }
  }
}
