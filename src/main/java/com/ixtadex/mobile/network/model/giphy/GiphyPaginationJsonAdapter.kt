/*
 * Converts GiphyPagination to and from JSON with Moshi, reading and writing all three integer
 * fields through one shared int adapter. Keys may appear in any order and unknown keys are
 * skipped, but every field is required and non-null.
 */
package com.ixtadex.mobile.network.model.giphy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GiphyPaginationJsonAdapter(moshi: Moshi) : JsonAdapter<GiphyPagination>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "offset", "total_count")

  /**
   * One adapter serves count, offset and totalCount, since all three are non-null Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "count")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GiphyPagination").append(')')
    }

  override fun fromJson(reader: JsonReader): GiphyPagination {
    var count: Int? = null
    var offset: Int? = null
    var totalCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        // A later duplicate key overwrites the earlier value, and a JSON null throws immediately
        // instead of counting as missing.
        1 -> offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset",
            reader)
        2 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
            "total_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are caught only here: {"count":25,"offset":0} passes the loop without error,
    // then fails on total_count.
    return GiphyPagination(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
        totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GiphyPagination?) {
    // Writing needs a non-null value, and nullSafe() is the way to handle null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("offset")
    intAdapter.toJson(writer, value_.offset)
    writer.name("total_count")
    intAdapter.toJson(writer, value_.totalCount)
    writer.endObject()
  }
}
