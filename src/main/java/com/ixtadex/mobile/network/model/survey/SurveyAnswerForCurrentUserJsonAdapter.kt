/*
 * Converts SurveyAnswerForCurrentUser to and from JSON by streaming over the reader and writer.
 * fromJson matches each key against a fixed options table by index, gathers the values in locals,
 * and builds the object only after the closing brace. toJson writes the three keys in a fixed
 * order. Both directions use String and Date adapters looked up once from the Moshi instance at
 * construction.
 */
package com.ixtadex.mobile.network.model.survey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class SurveyAnswerForCurrentUserJsonAdapter(moshi: Moshi) : JsonAdapter<SurveyAnswerForCurrentUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "created_at", "question_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "createdAt")

    private val questionIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "questionId")

    override fun toString(): String {
        return StringBuilder(48)
            .append("GeneratedJsonAdapter(").append("SurveyAnswerForCurrentUser").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): SurveyAnswerForCurrentUser {
        reader.beginObject()
        var text: String? = null
        var createdAt: Date? = null
        var questionId: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 text, 1 created_at, 2 question_id),
            // or -1 for any other key; if a key repeats, the last value wins.
            when (reader.selectName(options)) {
                // An explicit null text fails at once, while a missing text key is caught after
                // the loop.
                0 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)

                1 -> createdAt = dateAdapter.fromJson(reader)

                2 -> questionId = questionIdAdapter.fromJson(reader)

                -1 -> {
                    // On -1 the name is still unread, so the name and then its value are skipped,
                    // letting unknown fields pass without breaking parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // text is checked here because a key that never appeared leaves its local null.
        return SurveyAnswerForCurrentUser(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            createdAt = createdAt,
            questionId = questionId
        )
    }

    override fun toJson(writer: JsonWriter, value_: SurveyAnswerForCurrentUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("created_at")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.name("question_id")
        questionIdAdapter.toJson(writer, value_.questionId)
        writer.endObject()
    }
}
