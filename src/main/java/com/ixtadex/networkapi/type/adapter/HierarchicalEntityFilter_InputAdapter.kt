/*
 * Sends a HierarchicalEntityFilter as three required keys, each handed to the adapter for its
 * field type: two enum adapters write raw names, and a nested input adapter writes the identifier.
 */
package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.type.HierarchicalEntityFilter

/**
 * Writes HierarchicalEntityFilter as the members of a JSON object; obj() adds the braces. Input
 * types are only sent, so fromJson throws.
 */
object HierarchicalEntityFilter_InputAdapter : Adapter<HierarchicalEntityFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HierarchicalEntityFilter {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HierarchicalEntityFilter) {
    // Each name call must come before its value, because the writer pairs them in that order.
    writer.name("operator")
    HierarchicalEntityOperator_ResponseAdapter.toJson(writer, customScalarAdapters, value.operator)
    writer.name("relationship")
    HierarchicalEntityFilterRelationshipType_ResponseAdapter.toJson(writer, customScalarAdapters, value.relationship)
    writer.name("identifier")
    // obj() opens and closes a nested JSON object around whatever the identifier adapter writes.
    EntityIdentifierInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.identifier)
  }
}
