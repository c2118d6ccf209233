/*
 * Writes the mutation's single input variable and hands the nested value to the note input
 * adapter. This adapter emits only the member name "input"; obj() supplies the braces around the
 * nested fields.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.CreateRedemptionNoteMutation
import com.ixtadex.network.type.adapter.YeiApi_CreateAdminNoteInput_InputAdapter

/**
 * Writes the variables of CreateRedemptionNoteMutation. Variables are only sent, never read back,
 * so fromJson throws.
 */
object CreateRedemptionNoteMutation_VariablesAdapter : Adapter<CreateRedemptionNoteMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateRedemptionNoteMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateRedemptionNoteMutation) {
    writer.name("input")
    // Without obj(), the nested adapter's member names would follow "input" with no object opened
    // between them.
    YeiApi_CreateAdminNoteInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
