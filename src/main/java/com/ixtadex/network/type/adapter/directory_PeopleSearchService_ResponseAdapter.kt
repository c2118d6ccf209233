package com.ixtadex.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.type.directory_PeopleSearchService

/**
 * Reads and writes directory_PeopleSearchService as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object directory_PeopleSearchService_ResponseAdapter : Adapter<directory_PeopleSearchService> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): directory_PeopleSearchService {
    val rawValue = reader.nextString()!!
    return directory_PeopleSearchService.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: directory_PeopleSearchService) {
    writer.value(value.rawValue)
  }
}
