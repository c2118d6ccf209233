package com.ixtadex.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ixtadex.network.type.YeiApi_CreateAdminNoteInput

/**
 * Writes YeiApi_CreateAdminNoteInput as the members of a JSON object; obj() adds the braces. Input
 * types are only sent, so fromJson throws. An Absent field leaves its key out;
 * Optional.Present(null) writes an explicit null.
 */
object YeiApi_CreateAdminNoteInput_InputAdapter : Adapter<YeiApi_CreateAdminNoteInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YeiApi_CreateAdminNoteInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YeiApi_CreateAdminNoteInput) {
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.name("itemOrderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.itemOrderId)
    writer.name("adminNote")
    YeiApi_AdminNoteInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.adminNote)
  }
}
