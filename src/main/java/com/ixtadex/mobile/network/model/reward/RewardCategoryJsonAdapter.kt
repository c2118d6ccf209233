/*
 * Reads and writes RewardCategory as a JSON object with keys "id", "name" and "description".
 * fromJson collects each recognised value into a local and skips unknown keys. Only after the
 * closing brace does it check that id and name were seen, and then it builds the object. One
 * non-null String adapter serves both required fields, and a separate nullable one serves
 * description.
 */
package com.ixtadex.mobile.network.model.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class RewardCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description")

  /**
   * The "id" label is only used by Moshi when it reports a lookup failure; this adapter also reads
   * and writes name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RewardCategory").append(')') }

  override fun fromJson(reader: JsonReader): RewardCategory {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // A JSON null and an absent key both leave description null, so neither is an error.
        2 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardCategory(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewardCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    // With Moshi's default writer settings, a null description is dropped together with its name
    // rather than written as null.
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
