/*
 * Writes GetActionItemsQuery's one variable, owners, a list of ActionItemOwnerInput objects.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.GetActionItemsQuery
import com.ixtadex.networkapi.type.adapter.ActionItemOwnerInput_InputAdapter

/**
 * Writes the variables of GetActionItemsQuery. Variables are only sent, never read back, so
 * fromJson throws.
 */
object GetActionItemsQuery_VariablesAdapter : Adapter<GetActionItemsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActionItemsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * obj().list() writes a JSON array with one object per owner, in list order. An empty list
   * writes [] rather than leaving the key out, and the caller must have opened the enclosing
   * object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActionItemsQuery) {
    writer.name("owners")
    ActionItemOwnerInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.owners)
  }
}
