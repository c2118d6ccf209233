/*
 * Writes the single required email variable as a JSON string member inside an object the caller
 * has opened. There are no optional keys, so the output always has exactly one member.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.SendDomainReminderMutation

/**
 * Writes the variables of SendDomainReminderMutation. Variables are only sent, never read back, so
 * fromJson throws.
 */
object SendDomainReminderMutation_VariablesAdapter : Adapter<SendDomainReminderMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendDomainReminderMutation {
    // Throws without reading from the reader.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendDomainReminderMutation) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
