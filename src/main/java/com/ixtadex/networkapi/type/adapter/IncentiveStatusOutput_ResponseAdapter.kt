package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.IncentiveStatusOutput

/**
 * Reads and writes IncentiveStatusOutput as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object IncentiveStatusOutput_ResponseAdapter : Adapter<IncentiveStatusOutput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IncentiveStatusOutput {
    val rawValue = reader.nextString()!!
    return IncentiveStatusOutput.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IncentiveStatusOutput) {
    writer.value(value.rawValue)
  }
}
