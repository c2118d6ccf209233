package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.PointRangeInput

/**
 * Writes PointRangeInput as the members of a JSON object; obj() adds the braces. Input types are
 * only sent, so fromJson throws. An Absent field leaves its key out; Optional.Present(null) writes
 * an explicit null.
 */
object PointRangeInput_InputAdapter : Adapter<PointRangeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointRangeInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointRangeInput) {
    if (value.minimum is Optional.Present) {
      writer.name("minimum")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.minimum)
    }
    if (value.maximum is Optional.Present) {
      writer.name("maximum")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.maximum)
    }
  }
}
