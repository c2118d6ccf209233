package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.IncentiveClaimRestrictions

/**
 * Reads and writes IncentiveClaimRestrictions as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object IncentiveClaimRestrictions_ResponseAdapter : Adapter<IncentiveClaimRestrictions> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IncentiveClaimRestrictions {
    val rawValue = reader.nextString()!!
    return IncentiveClaimRestrictions.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IncentiveClaimRestrictions) {
    writer.value(value.rawValue)
  }
}
