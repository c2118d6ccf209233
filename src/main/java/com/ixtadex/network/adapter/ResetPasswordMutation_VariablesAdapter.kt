/*
 * Writes token then newPassword as required string members into an already opened JSON object.
 * There are no optional keys.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.ResetPasswordMutation

/**
 * Writes the variables of ResetPasswordMutation. Variables are only sent, never read back, so
 * fromJson throws.
 */
object ResetPasswordMutation_VariablesAdapter : Adapter<ResetPasswordMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation {
    // Throws before any read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordMutation) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    // newPassword is written exactly as held in value; nothing here trims, hashes or checks it.
    writer.name("newPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.newPassword)
  }
}
