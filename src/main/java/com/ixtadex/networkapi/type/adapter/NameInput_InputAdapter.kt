/*
 * Writes a NameInput's three optional string fields into an already-open JSON object, and throws
 * if used to read. Each field is emitted only when its Optional is Present, in the order
 * preferredName, fullName, shortName. Present(null) sends an explicit null, which differs from
 * leaving the field Absent.
 */
package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.NameInput

object NameInput_InputAdapter : Adapter<NameInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NameInput {
    // Input types are never parsed from responses, so this path always throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NameInput) {
    if (value.preferredName is Optional.Present) {
      writer.name("preferredName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.preferredName)
    }

    if (value.fullName is Optional.Present) {
      writer.name("fullName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fullName)
    }

    if (value.shortName is Optional.Present) {
      writer.name("shortName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.shortName)
    }
  }
}
