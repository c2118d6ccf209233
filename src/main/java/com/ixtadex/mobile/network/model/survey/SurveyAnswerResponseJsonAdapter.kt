/*
 * Converts SurveyAnswerResponse to and from a JSON object with the keys question_id, text and
 * other_text. fromJson reads the object once and matches each key by its position in options. It
 * also records in a bit mask which optional keys appeared. It then builds the object either
 * directly or through the Kotlin defaults constructor, which it finds by reflection and caches in
 * constructorRef. toJson always writes all three keys in the same order.
 */
package com.ixtadex.mobile.network.model.survey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SurveyAnswerResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SurveyAnswerResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("question_id", "text",
      "other_text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "questionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<SurveyAnswerResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SurveyAnswerResponse").append(')') }

  override fun fromJson(reader: JsonReader): SurveyAnswerResponse? {
    reader.beginObject()
    // Starts with every bit set. Bit 1 (value 2) is cleared when text appears, and bit 2 (value 4)
    // when other_text appears, even if its value is JSON null. An explicit null is therefore
    // passed as null rather than replaced by a default.
    var mask0 = -1
    var questionId: String? = null
    var text: String? = null
    var otherText: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for question_id is rejected here. A missing key is caught only
          // after the loop, by missingProperty.
          questionId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId",
              "question_id", reader)
        }
        1 -> {
          text = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          otherText = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, so this branch runs only when both optional keys
    // were present. Example: if only text is present, the mask is 0xfffffffd, so the reflective
    // branch runs. Bit 2 is still set there, so otherText takes its default.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SurveyAnswerResponse(
          questionId = questionId ?: throw Util.missingProperty("questionId", "question_id", reader),
          text = text,
          otherText = otherText
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<SurveyAnswerResponse> = this.constructorRef ?:
          SurveyAnswerResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
      return localConstructor.newInstance(
          questionId ?: throw Util.missingProperty("questionId", "question_id", reader),
          text,
          otherText,
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SurveyAnswerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question_id")
    this.stringAdapter.toJson(writer, value_.questionId)
    writer.name("text")
    this.nullableStringAdapter.toJson(writer, value_.text)
    writer.name("other_text")
    this.nullableStringAdapter.toJson(writer, value_.otherText)
    writer.endObject()
  }
}
