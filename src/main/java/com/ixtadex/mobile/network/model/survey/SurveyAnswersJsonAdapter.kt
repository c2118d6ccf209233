/*
 * Converts SurveyAnswers to and from a JSON object with a nullable comment and a required answers
 * array. Each element of answers is read and written by the adapter Moshi resolves for
 * SurveyAnswerResponse. Unknown keys are skipped, and the object is built through its constructor
 * only after the whole JSON object has been read.
 */
package com.ixtadex.mobile.network.model.survey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SurveyAnswersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SurveyAnswers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("comment", "answers")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "comment")

  private val listOfSurveyAnswerResponseAdapter:
      JsonAdapter<List<SurveyAnswerResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SurveyAnswerResponse::class.java),
      emptySet(), "answers")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SurveyAnswers").append(')') }

  override fun fromJson(reader: JsonReader): SurveyAnswers? {
    reader.beginObject()
    var comment: String? = null
    var answers: List<SurveyAnswerResponse>? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // comment stays null both when its key is missing and when its value is JSON null.
          comment = this.nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // A JSON null for answers throws unexpectedNull here, while an absent key throws
          // missingProperty in the constructor call below. An empty array is accepted as an empty
          // list.
          answers = this.listOfSurveyAnswerResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("answers", "answers", reader)
        }
      }
    }
    reader.endObject()
    return SurveyAnswers(
        comment = comment,
        answers = answers ?: throw Util.missingProperty("answers", "answers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SurveyAnswers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // comment is written even when it is null; whether a null pair then appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("comment")
    this.nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("answers")
    this.listOfSurveyAnswerResponseAdapter.toJson(writer, value_.answers)
    writer.endObject()
  }
}
