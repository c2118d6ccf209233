/*
 * Reads and writes the one-key JSON object for PinnedRecognitionActivity. A non-null string id is
 * required in both directions, and any other keys in the input are skipped.
 */
package com.ixtadex.mobile.network.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PinnedRecognitionActivityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PinnedRecognitionActivity>() {
  /**
   * selectName returns 0 for "id" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Capacity 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PinnedRecognitionActivity").append(')') }

  override fun fromJson(reader: JsonReader): PinnedRecognitionActivity {
    reader.beginObject()

    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            // An explicit JSON null fails here, while an absent id fails at construction through
            // missingProperty. If id appears twice, the last value wins.
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        -1 -> {
          // The name and its value are both consumed so the reader stays on the next entry.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    return PinnedRecognitionActivity(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PinnedRecognitionActivity?) {
    if (value_ == null) {
      // Null values are refused, so callers that need a JSON null must wrap the adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
