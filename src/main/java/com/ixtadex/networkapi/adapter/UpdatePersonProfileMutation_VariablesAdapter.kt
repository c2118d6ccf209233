/*
 * Serializes the variables of UpdatePersonProfileMutation as one input key whose object is written
 * by UpdateUserProfileInput_InputAdapter; the key is written unconditionally, with no Optional
 * check.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.UpdatePersonProfileMutation
import com.ixtadex.networkapi.type.adapter.UpdateUserProfileInput_InputAdapter

/**
 * Writes the variables of UpdatePersonProfileMutation. Variables are only sent, never read back, so
 * fromJson throws.
 */
object UpdatePersonProfileMutation_VariablesAdapter : Adapter<UpdatePersonProfileMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePersonProfileMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePersonProfileMutation) {
    writer.name("input")
    // obj() places the profile input's fields inside their own object under input; the writer must
    // already be inside the variables object when this runs.
    UpdateUserProfileInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
