/*
 * Writes the single id variable as a JSON string member inside an object the caller has already
 * begun. The adapter holds no state and is one shared instance.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.DismissAnnouncementMutation

/**
 * Writes the variables of DismissAnnouncementMutation. Variables are only sent, never read back, so
 * fromJson throws.
 */
object DismissAnnouncementMutation_VariablesAdapter : Adapter<DismissAnnouncementMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissAnnouncementMutation {
    // Throws before touching the reader, so nothing is consumed.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DismissAnnouncementMutation) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
