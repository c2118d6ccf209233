package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.IncentivePromotion

/**
 * Reads and writes IncentivePromotion as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object IncentivePromotion_ResponseAdapter : Adapter<IncentivePromotion> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IncentivePromotion {
    val rawValue = reader.nextString()!!
    return IncentivePromotion.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IncentivePromotion) {
    writer.value(value.rawValue)
  }
}
