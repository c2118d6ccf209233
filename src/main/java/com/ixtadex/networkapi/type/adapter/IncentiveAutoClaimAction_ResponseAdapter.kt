package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.IncentiveAutoClaimAction

/**
 * Reads and writes IncentiveAutoClaimAction as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object IncentiveAutoClaimAction_ResponseAdapter : Adapter<IncentiveAutoClaimAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IncentiveAutoClaimAction {
    val rawValue = reader.nextString()!!
    return IncentiveAutoClaimAction.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IncentiveAutoClaimAction) {
    writer.value(value.rawValue)
  }
}
