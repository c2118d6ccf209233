package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.DateFilterOperator

/**
 * Reads and writes DateFilterOperator as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object DateFilterOperator_ResponseAdapter : Adapter<DateFilterOperator> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateFilterOperator {
    val rawValue = reader.nextString()!!
    return DateFilterOperator.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateFilterOperator) {
    writer.value(value.rawValue)
  }
}
