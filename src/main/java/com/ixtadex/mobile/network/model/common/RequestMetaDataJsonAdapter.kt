/*
 * Reads and writes RequestMetaData as a JSON object with one key, "pagination", handing the nested
 * object to the RequestPagination adapter that Moshi supplies. fromJson skips unknown keys and
 * throws if pagination is null or absent; toJson always writes the key.
 */
package com.ixtadex.mobile.network.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class RequestMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<RequestMetaData>() {
  /**
   * selectName returns 0 for "pagination" and -1 for any other name, which drives the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pagination")

  private val requestPaginationAdapter: JsonAdapter<RequestPagination> =
      moshi.adapter(RequestPagination::class.java, emptySet(), "pagination")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RequestMetaData").append(')') }

  override fun fromJson(reader: JsonReader): RequestMetaData {
    var pagination: RequestPagination? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> pagination = this.requestPaginationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pagination", "pagination", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null throws unexpectedNull while it is being read; a missing key only surfaces
    // here, as missingProperty.
    return RequestMetaData(
        pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequestMetaData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pagination")
    this.requestPaginationAdapter.toJson(writer, value_.pagination)
    writer.endObject()
  }
}
