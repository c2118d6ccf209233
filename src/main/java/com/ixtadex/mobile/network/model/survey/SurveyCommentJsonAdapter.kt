/*
 * Converts SurveyComment to and from a JSON object with two required keys, created_at and text.
 * fromJson collects both values while skipping unknown keys, then rejects a key that is missing.
 * toJson writes created_at and then text. The format of created_at is set entirely by the Date
 * adapter that the supplied Moshi instance provides.
 */
package com.ixtadex.mobile.network.model.survey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class SurveyCommentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SurveyComment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("created_at", "text")

  /**
   * Moshi has no built-in adapter for java.util.Date, so one must be registered on this Moshi
   * instance, or the lookup fails when this adapter is constructed.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SurveyComment").append(')') }

  override fun fromJson(reader: JsonReader): SurveyComment? {
    reader.beginObject()
    var createdAt: Date? = null
    var text: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for either key throws unexpectedNull at once, naming both the Kotlin
          // property and the JSON key.
          createdAt = this.dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "created_at", reader)
        }
        1 -> {
          text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
              reader)
        }
      }
    }
    reader.endObject()
    return SurveyComment(
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SurveyComment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created_at")
    this.dateAdapter.toJson(writer, value_.createdAt)
    writer.name("text")
    this.stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
