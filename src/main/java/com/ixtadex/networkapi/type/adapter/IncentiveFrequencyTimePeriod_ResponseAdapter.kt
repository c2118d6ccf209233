package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.IncentiveFrequencyTimePeriod

/**
 * Reads and writes IncentiveFrequencyTimePeriod as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object IncentiveFrequencyTimePeriod_ResponseAdapter : Adapter<IncentiveFrequencyTimePeriod> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IncentiveFrequencyTimePeriod {
    val rawValue = reader.nextString()!!
    return IncentiveFrequencyTimePeriod.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IncentiveFrequencyTimePeriod) {
    writer.value(value.rawValue)
  }
}
