package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.ImageInputType

/**
 * Reads and writes ImageInputType as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object ImageInputType_ResponseAdapter : Adapter<ImageInputType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageInputType {
    val rawValue = reader.nextString()!!
    return ImageInputType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageInputType) {
    writer.value(value.rawValue)
  }
}
