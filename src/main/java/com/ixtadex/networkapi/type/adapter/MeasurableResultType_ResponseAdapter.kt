package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.MeasurableResultType

/**
 * Reads and writes MeasurableResultType as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object MeasurableResultType_ResponseAdapter : Adapter<MeasurableResultType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeasurableResultType {
    val rawValue = reader.nextString()!!
    return MeasurableResultType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeasurableResultType) {
    writer.value(value.rawValue)
  }
}
