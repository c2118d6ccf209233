package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.IncentiveClaimStatus

/**
 * Reads and writes IncentiveClaimStatus as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object IncentiveClaimStatus_ResponseAdapter : Adapter<IncentiveClaimStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IncentiveClaimStatus {
    val rawValue = reader.nextString()!!
    return IncentiveClaimStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IncentiveClaimStatus) {
    writer.value(value.rawValue)
  }
}
