package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.IncentiveAutoClaimCriteriaType

/**
 * Reads and writes IncentiveAutoClaimCriteriaType as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object IncentiveAutoClaimCriteriaType_ResponseAdapter : Adapter<IncentiveAutoClaimCriteriaType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IncentiveAutoClaimCriteriaType {
    val rawValue = reader.nextString()!!
    return IncentiveAutoClaimCriteriaType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IncentiveAutoClaimCriteriaType) {
    writer.value(value.rawValue)
  }
}
