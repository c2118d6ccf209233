/*
 * Serializes a QueryEntitiesFilter into the fields of a JSON request object and always throws on
 * read. Each of the six fields is written only when Present. name and key are single nested
 * objects, and status is a nullable list of enum values. hierarchy and entityIdentifier are
 * nullable lists of nested objects. Each nested value is delegated to its own adapter, with obj()
 * supplying the braces.
 */
package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.QueryEntitiesFilter

object QueryEntitiesFilter_InputAdapter : Adapter<QueryEntitiesFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryEntitiesFilter {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QueryEntitiesFilter) {
    if (value.name is Optional.Present) {
      writer.name("name")
      // name and key share the same nested adapter, so both are written with the same shape, for
      // example "name":{...}.
      StringSearch_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.name)
    }

    if (value.active is Optional.Present) {
      writer.name("active")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.active)
    }

    if (value.status is Optional.Present) {
      writer.name("status")
      DepartmentLocationGroupStatus_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.status)
    }

    if (value.key is Optional.Present) {
      writer.name("key")
      StringSearch_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.key)
    }

    if (value.hierarchy is Optional.Present) {
      writer.name("hierarchy")
      // obj().list() emits a JSON array whose elements are each wrapped in braces, for example
      // [{...},{...}], and nullable() then lets the whole list be null.
      HierarchicalEntityFilter_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.hierarchy)
    }

    if (value.entityIdentifier is Optional.Present) {
      writer.name("entityIdentifier")
      EntityIdentifierInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.entityIdentifier)
    }
  }
}
