/*
 * Reads and writes SurveyQuestion objects as JSON through Moshi. The constructor asks the given
 * Moshi for one delegate adapter per field type, and both directions go through those delegates.
 * fromJson matches each key by index against a fixed option table, keeps the values in local
 * variables, skips unknown keys, and builds the object only after the closing brace, failing on
 * any required field that was null or absent. toJson writes all nine keys in one fixed order.
 */
package com.ixtadex.mobile.network.model.survey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class SurveyQuestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SurveyQuestion>() {
  /**
   * Indices 0 to 8 here are the branch numbers in fromJson, so reordering or inserting a name must
   * be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "created_at", "answers", "text", "type", "other", "has_long_answer",
      "possible_values", "required")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The Moshi passed in must have an adapter for Date, since Moshi has none built in; without one,
   * construction fails.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  private val nullableListOfSurveyQuestionResponseAdapter:
      JsonAdapter<List<SurveyQuestionResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SurveyQuestionResponse::class.java), emptySet(), "answers")

  /**
   * Boxed type, so a JSON null is accepted; shared by other and has_long_answer.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "other")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "possibleValues")

  /**
   * Primitive boolean, so required cannot come back null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "required")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SurveyQuestion").append(')') }

  override fun fromJson(reader: JsonReader): SurveyQuestion {
    reader.beginObject()
    var id: String? = null
    var createdAt: Date? = null
    var answers: List<SurveyQuestionResponse>? = null
    var text: String? = null
    var type: String? = null
    var other: Boolean? = null
    var hasLongAnswer: Boolean? = null
    var possibleValues: List<String>? = null
    var required: Boolean? = null
    // A key that appears twice keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required key fails here at once; a key that never appears is
        // caught after the loop instead.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        // Optional fields end up null whether the key was null or absent.
        2 -> answers = nullableListOfSurveyQuestionResponseAdapter.fromJson(reader)
        3 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        5 -> other = nullableBooleanAdapter.fromJson(reader)
        6 -> hasLongAnswer = nullableBooleanAdapter.fromJson(reader)
        7 -> possibleValues = nullableListOfStringAdapter.fromJson(reader)
        8 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
            "required", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"q1","text":"Hi"} fails here on createdAt, the first missing required
    // field, before type or required are checked.
    return SurveyQuestion(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        answers = answers,
        text = text ?: throw Util.missingProperty("text", "text", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        other = other,
        hasLongAnswer = hasLongAnswer,
        possibleValues = possibleValues,
        required = required ?: throw Util.missingProperty("required", "required", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SurveyQuestion?) {
    // Null values are rejected; callers that may pass null need the nullSafe wrapper named in the
    // message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("created_at")
    dateAdapter.toJson(writer, value.createdAt)
    writer.name("answers")
    nullableListOfSurveyQuestionResponseAdapter.toJson(writer, value.answers)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("other")
    nullableBooleanAdapter.toJson(writer, value.other)
    writer.name("has_long_answer")
    nullableBooleanAdapter.toJson(writer, value.hasLongAnswer)
    writer.name("possible_values")
    nullableListOfStringAdapter.toJson(writer, value.possibleValues)
    writer.name("required")
    booleanAdapter.toJson(writer, value.required)
    writer.endObject()
  }
}
