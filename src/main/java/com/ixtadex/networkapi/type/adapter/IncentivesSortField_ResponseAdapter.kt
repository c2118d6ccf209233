package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.IncentivesSortField

/**
 * Reads and writes IncentivesSortField as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object IncentivesSortField_ResponseAdapter : Adapter<IncentivesSortField> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IncentivesSortField {
    val rawValue = reader.nextString()!!
    return IncentivesSortField.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IncentivesSortField) {
    writer.value(value.rawValue)
  }
}
