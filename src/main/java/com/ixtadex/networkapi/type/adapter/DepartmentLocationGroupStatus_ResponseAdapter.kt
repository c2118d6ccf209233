package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.DepartmentLocationGroupStatus

/**
 * Reads and writes DepartmentLocationGroupStatus as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object DepartmentLocationGroupStatus_ResponseAdapter : Adapter<DepartmentLocationGroupStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepartmentLocationGroupStatus {
    val rawValue = reader.nextString()!!
    return DepartmentLocationGroupStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DepartmentLocationGroupStatus) {
    writer.value(value.rawValue)
  }
}
