package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.IncentiveClaimType

/**
 * Reads and writes IncentiveClaimType as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object IncentiveClaimType_ResponseAdapter : Adapter<IncentiveClaimType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IncentiveClaimType {
    val rawValue = reader.nextString()!!
    return IncentiveClaimType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IncentiveClaimType) {
    writer.value(value.rawValue)
  }
}
