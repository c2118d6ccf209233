/*
 * Serializes the variables of HighFiveMutation as a single input key holding an object written by
 * HighFiveInput_InputAdapter. The key is written on every call, since the variable is not wrapped
 * in Optional.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.HighFiveMutation
import com.ixtadex.networkapi.type.adapter.HighFiveInput_InputAdapter

/**
 * Writes the variables of HighFiveMutation. Variables are only sent, never read back, so fromJson
 * throws.
 */
object HighFiveMutation_VariablesAdapter : Adapter<HighFiveMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HighFiveMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HighFiveMutation) {
    writer.name("input")
    // obj() brackets the input adapter's output in its own JSON object, so the name written above
    // must come first.
    HighFiveInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
