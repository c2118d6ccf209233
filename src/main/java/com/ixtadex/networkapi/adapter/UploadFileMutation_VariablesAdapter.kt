/*
 * Serializes the variables of UploadFileMutation as one input key holding an object written by
 * UploadFileInput_InputAdapter, sent on every call without an Optional check.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.UploadFileMutation
import com.ixtadex.networkapi.type.adapter.UploadFileInput_InputAdapter

/**
 * Writes the variables of UploadFileMutation. Variables are only sent, never read back, so fromJson
 * throws.
 */
object UploadFileMutation_VariablesAdapter : Adapter<UploadFileMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadFileMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadFileMutation) {
    writer.name("input")
    // obj() wraps the input fields in a JSON object, so the value under input is an object rather
    // than fields flattened into the variables map.
    UploadFileInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
