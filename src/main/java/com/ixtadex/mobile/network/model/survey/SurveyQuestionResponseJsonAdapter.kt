/*
 * Reads and writes SurveyQuestionResponse objects as JSON through Moshi, in the same shape as the
 * question adapter: keys are matched by index, unknown keys are skipped, and the object is built
 * after the closing brace. Only text is required. The other four fields may be null or absent, and
 * then they stay null.
 */
package com.ixtadex.mobile.network.model.survey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class SurveyQuestionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SurveyQuestionResponse>() {
  /**
   * This order fixes the branch numbers 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "percent", "count",
      "created_at", "question_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * Boxed Int, so nulls pass; shared by percent and count.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "percent")

  /**
   * Needs a Date adapter registered on the Moshi passed in, as for the question's created_at.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "questionId")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SurveyQuestionResponse").append(')') }

  override fun fromJson(reader: JsonReader): SurveyQuestionResponse {
    reader.beginObject()
    var text: String? = null
    var percent: Int? = null
    var count: Int? = null
    var createdAt: Date? = null
    var questionId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Explicit null text fails at once; missing text fails after the loop.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> percent = nullableIntAdapter.fromJson(reader)
        2 -> count = nullableIntAdapter.fromJson(reader)
        3 -> createdAt = nullableDateAdapter.fromJson(reader)
        4 -> questionId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"percent":40}, the loop sets percent, and the missing text throws here.
    return SurveyQuestionResponse(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        percent = percent,
        count = count,
        createdAt = createdAt,
        questionId = questionId
    )
  }

  override fun toJson(writer: JsonWriter, value: SurveyQuestionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, in this order; whether the null ones appear depends on the writer's
    // null serialization setting.
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("percent")
    nullableIntAdapter.toJson(writer, value.percent)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("created_at")
    nullableDateAdapter.toJson(writer, value.createdAt)
    writer.name("question_id")
    nullableStringAdapter.toJson(writer, value.questionId)
    writer.endObject()
  }
}
