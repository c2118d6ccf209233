package com.ixtadex.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.type.yeiApi_RegisterAccountStatus

/**
 * Reads and writes yeiApi_RegisterAccountStatus as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object yeiApi_RegisterAccountStatus_ResponseAdapter : Adapter<yeiApi_RegisterAccountStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): yeiApi_RegisterAccountStatus {
    val rawValue = reader.nextString()!!
    return yeiApi_RegisterAccountStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: yeiApi_RegisterAccountStatus) {
    writer.value(value.rawValue)
  }
}
