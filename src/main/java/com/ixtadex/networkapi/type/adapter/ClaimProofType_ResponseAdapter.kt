package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.ClaimProofType

/**
 * Reads and writes ClaimProofType as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object ClaimProofType_ResponseAdapter : Adapter<ClaimProofType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimProofType {
    val rawValue = reader.nextString()!!
    return ClaimProofType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClaimProofType) {
    writer.value(value.rawValue)
  }
}
