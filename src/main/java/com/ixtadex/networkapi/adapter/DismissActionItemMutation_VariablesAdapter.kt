/*
 * Writes DismissActionItemMutation's one variable: the MuteActionItemInput under the key input,
 * which the document declares as $input: MuteActionItemInput!.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.DismissActionItemMutation
import com.ixtadex.networkapi.type.adapter.MuteActionItemInput_InputAdapter

/**
 * Writes the variables of DismissActionItemMutation. Variables are only sent, never read back, so
 * fromJson throws.
 */
object DismissActionItemMutation_VariablesAdapter : Adapter<DismissActionItemMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissActionItemMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The ! in the document matches the non-nullable obj() adapter here. input is always written as
   * an object, never as null and never left out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DismissActionItemMutation) {
    writer.name("input")
    MuteActionItemInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
