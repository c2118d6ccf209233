/*
 * Reads and writes ReportPostBody with Moshi. Its one key, message, is optional, so a missing or
 * null message does not fail, and an empty object gives ReportPostBody(message = null).
 */
package com.ixtadex.mobile.network.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("RedundantNullableReturnType", "unused", "FunctionName")
class ReportPostBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportPostBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    /**
     * This adapter is nullable because message is optional; no ?: throw follows the read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(ReportPostBody)"

    override fun fromJson(reader: JsonReader): ReportPostBody {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReportPostBody(
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReportPostBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        // Whether a null message is written as null or dropped along with its name depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
