/*
 * Serializes the single file variable of StageAvatarMutation through UploadAdapter; it is written
 * on every call, with no Optional check.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.UploadAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.StageAvatarMutation

/**
 * Writes the variables of StageAvatarMutation. Variables are only sent, never read back, so
 * fromJson throws.
 */
object StageAvatarMutation_VariablesAdapter : Adapter<StageAvatarMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StageAvatarMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StageAvatarMutation) {
    writer.name("file")
    // UploadAdapter is used as it is, without obj(), since the variable is an Upload value rather
    // than an input object.
    UploadAdapter.toJson(writer, customScalarAdapters, value.file)
  }
}
