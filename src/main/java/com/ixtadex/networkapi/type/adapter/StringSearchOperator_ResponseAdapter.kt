package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.StringSearchOperator

/**
 * Reads and writes StringSearchOperator as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object StringSearchOperator_ResponseAdapter : Adapter<StringSearchOperator> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringSearchOperator {
    val rawValue = reader.nextString()!!
    return StringSearchOperator.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringSearchOperator) {
    writer.value(value.rawValue)
  }
}
