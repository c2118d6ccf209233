/*
 * Reads and writes PostCommentBody, whose only key is a required non-null message string. Other
 * keys in the input are skipped.
 */
package com.ixtadex.mobile.network.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostCommentBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostCommentBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Capacity 37 is 21 for the prefix, 15 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PostCommentBody").append(')') }

  override fun fromJson(reader: JsonReader): PostCommentBody {
    reader.beginObject()

    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader)
          if (message == null) {
            // A null message fails here, while an absent one fails at construction below through
            // missingProperty. A repeated key keeps its last value.
            throw Util.unexpectedNull("message", "message", reader)
          }
        }
        -1 -> {
          // Skipping both the name and the value keeps the reader positioned on the next entry.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    return PostCommentBody(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostCommentBody?) {
    // Null values are refused, so wrap the adapter with nullSafe to emit a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
