/*
 * Reads and writes BulkHidePostsBody as JSON through Moshi. fromJson walks the object's names,
 * hands the ids value to a list-of-strings adapter taken from the Moshi instance, and skips every
 * other name. toJson writes the single ids field through that same adapter. Both directions
 * require a non-null body.
 */
package com.ixtadex.mobile.network.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * `Moshi` introspection hooks for the [BulkHidePostsBody] class
 */
public class BulkHidePostsBodyJsonAdapter(moshi: Moshi) : JsonAdapter<BulkHidePostsBody>() {
  /**
   * The [JsonReader.Options] for [ids]
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ids")

  /**
   * `Moshi` [JsonAdapter] for [ids]
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "ids")

  /**
   * The capacity 39 matches the built text's length: 21 for "GeneratedJsonAdapter(", 17 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BulkHidePostsBody").append(')') }

  public override fun fromJson(reader: JsonReader): BulkHidePostsBody {
    // Stays null until an ids name is read; if ids appears twice, the last value wins.
    var ids_0: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, so 0 means ids, and -1 means any other name.
      when (reader.selectName(options)) {
        // An explicit JSON null for ids throws instead of being stored.
        0 -> ids_0 = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ids", "ids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BulkHidePostsBody(
        ids = ids_0 ?: throw Util.missingProperty("ids", "ids", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BulkHidePostsBody?) {
    if (value_ == null) {
      // Only non-null bodies can be written; wrapping the adapter with nullSafe makes it emit JSON
      // null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ids")
    listOfStringAdapter.toJson(writer, value_.ids)
    writer.endObject()
  }
}
