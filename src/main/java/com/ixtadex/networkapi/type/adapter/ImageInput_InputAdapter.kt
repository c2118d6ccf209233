/*
 * Serializes an image upload input. payload is always written as a required string, while type,
 * autoFocus and performAsync are written only when their Optional is Present. Decoding throws
 * because this type is only sent.
 */
package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.ImageInput

public object ImageInput_InputAdapter : Adapter<ImageInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ImageInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageInput,
  ) {
    if (value.type is Optional.Present) {
      writer.name("type")
      ImageInputType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.type)
    }

    // Keys are emitted in call order, so payload sits between type and the optional flags. It is
    // non-null, so StringAdapter writes it without a null check, and it appears even when every
    // other field is Absent.
    writer.name("payload")
    StringAdapter.toJson(writer, customScalarAdapters, value.payload)

    if (value.autoFocus is Optional.Present) {
      writer.name("autoFocus")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.autoFocus)
    }

    if (value.performAsync is Optional.Present) {
      writer.name("performAsync")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.performAsync)
    }
  }
}
