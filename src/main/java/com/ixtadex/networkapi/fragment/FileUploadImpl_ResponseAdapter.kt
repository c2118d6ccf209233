/*
 * Maps the FileUpload fragment to and from JSON. fromJson reads nine keys into nullable locals,
 * hands status to the FileUploadStatus adapter and expiresAt to the untyped adapter, and then
 * checks the seven required fields before it builds the object. toJson writes all nine keys in the
 * same order. Both methods work inside an object the caller has already opened.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.FileUploadStatus
import com.ixtadex.networkapi.type.adapter.FileUploadStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FileUploadImpl_ResponseAdapter {
  object FileUpload : Adapter<com.ixtadex.networkapi.fragment.FileUpload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.FileUpload {
      var id: kotlin.String? = null
      var fileName: kotlin.String? = null
      var mimeType: kotlin.String? = null
      // fileSize is read through DoubleAdapter, so an integral JSON number such as 2048 arrives as
      // 2048.0.
      var fileSize: kotlin.Double? = null
      var status: FileUploadStatus? = null
      var url: kotlin.String? = null
      // expiresAt has no typed adapter. NullableAnyAdapter keeps whatever JSON value arrives, such
      // as a string, number, map or list, as a plain Kotlin object, or null.
      var expiresAt: kotlin.Any? = null
      var principal: kotlin.String? = null
      var __typename: kotlin.String? = null
      while (true) {
        // Each index picks the adapter for that position in RESPONSE_NAMES. A repeated key
        // overwrites the earlier value, and any index outside 0..8 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fileName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mimeType = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> fileSize = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> status =
                FileUploadStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> expiresAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> principal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There are seven non-null checks. If any of these keys is missing, its !! throws
      // NullPointerException before construction, and passing the checks smart-casts the locals to
      // non-null types. expiresAt and principal are not checked and may stay null.
      id!!
      fileName!!
      mimeType!!
      fileSize!!
      status!!
      url!!
      __typename!!
      return com.ixtadex.networkapi.fragment.FileUpload(
        id = id,
        fileName = fileName,
        mimeType = mimeType,
        fileSize = fileSize,
        status = status,
        url = url,
        expiresAt = expiresAt,
        principal = principal,
        __typename = __typename
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.networkapi.fragment.FileUpload,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fileName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fileName)
      writer.name("mimeType")
      StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
      writer.name("fileSize")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.fileSize)
      writer.name("status")
      // status is written through the same enum adapter that fromJson uses to read it.
      FileUploadStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("expiresAt")
      // NullableAnyAdapter writes whatever object expiresAt holds, or JSON null when it is null.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
      writer.name("principal")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.principal)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * Positions 0..8 must line up with the when branches in fromJson, and toJson writes its keys
     * in the same order.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "id",
      "fileName",
      "mimeType",
      "fileSize",
      "status",
      "url",
      "expiresAt",
      "principal",
      "__typename"
    )
  }
}
