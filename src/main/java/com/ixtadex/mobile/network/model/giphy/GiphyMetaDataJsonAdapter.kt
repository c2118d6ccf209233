/*
 * Converts GiphyMetaData to and from JSON with Moshi, sharing one String adapter for id and msg
 * and using an Int adapter for status. Reading accepts keys in any order and skips unknown ones,
 * but all three keys are required and none may be null.
 */
package com.ixtadex.mobile.network.model.giphy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GiphyMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<GiphyMetaData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("response_id", "msg", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Looked up by the primitive int type, matching the non-null Int property status.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "status")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GiphyMetaData").append(')')
    }

  override fun fromJson(reader: JsonReader): GiphyMetaData {
    var id: String? = null
    var msg: String? = null
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // response_id is the only renamed key here, so its errors report both names, id and
        // response_id.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "response_id",
            reader)
        1 -> msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
        2 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"msg":"ok","status":200} the loop finishes without error, then id throws
    // missingProperty for response_id.
    return GiphyMetaData(
        id = id ?: throw Util.missingProperty("id", "response_id", reader),
        msg = msg ?: throw Util.missingProperty("msg", "msg", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GiphyMetaData?) {
    // Null values are rejected here, and nullSafe() is the way to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
