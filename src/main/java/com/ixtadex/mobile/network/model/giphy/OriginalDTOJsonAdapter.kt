/*
 * Reads and writes OriginalDTO as a JSON object with one required string key, url, and ignores
 * other keys. The string itself is handled by Moshi's String adapter.
 */
package com.ixtadex.mobile.network.model.giphy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OriginalDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OriginalDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  /**
   * Parsing the string goes through Moshi, which can reject non-string values.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "url")

  override fun fromJson(reader: JsonReader): OriginalDTO {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for url throws rather than leaving the field unset.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing url key throws after the object closes.
    return OriginalDTO(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  /**
   * Null input throws unless the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: OriginalDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * 33 is 21 + 11 + 1 characters of the appended parts.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("OriginalDTO").append(')') }
}
