package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.IncentiveClaimsSortField

/**
 * Reads and writes IncentiveClaimsSortField as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object IncentiveClaimsSortField_ResponseAdapter : Adapter<IncentiveClaimsSortField> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IncentiveClaimsSortField {
    val rawValue = reader.nextString()!!
    return IncentiveClaimsSortField.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IncentiveClaimsSortField) {
    writer.value(value.rawValue)
  }
}
