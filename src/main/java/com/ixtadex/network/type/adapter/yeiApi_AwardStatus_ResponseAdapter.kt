package com.ixtadex.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.type.yeiApi_AwardStatus

/**
 * Reads and writes yeiApi_AwardStatus as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object yeiApi_AwardStatus_ResponseAdapter : Adapter<yeiApi_AwardStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): yeiApi_AwardStatus {
    val rawValue = reader.nextString()!!
    return yeiApi_AwardStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: yeiApi_AwardStatus) {
    writer.value(value.rawValue)
  }
}
