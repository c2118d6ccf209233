/*
 * Reads and writes OembedImageResponse as a JSON object keyed by "url", passing the string to
 * Moshi's String adapter. Unknown keys are skipped together with their values. A null url throws
 * while reading, and a missing one throws once the object closes.
 */
package com.ixtadex.mobile.network.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantNullableReturnType", "unused", "FunctionName")
class OembedImageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OembedImageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(OembedImageResponse)"

    override fun fromJson(reader: JsonReader): OembedImageResponse {
        var url: String? = null
        // beginObject throws if the next token is not an object, so a bare string or an array is
        // rejected before any key is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "url" repeats, the later value overwrites the earlier one, so the last one is
                // kept.
                0 ->
                    url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OembedImageResponse(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OembedImageResponse?) {
        // Only non-null values are written; wrap the adapter with nullSafe() to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
