/*
 * Reads and writes OembedVideoResponse, the type that MediaApiService's YouTube and Vimeo oEmbed
 * calls return. It keeps only the html key of the answer and skips every other one. html is
 * required, so fromJson throws when it is absent or null.
 */
package com.ixtadex.mobile.network.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantNullableReturnType", "unused", "FunctionName")
class OembedVideoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OembedVideoResponse>() {
    /**
     * With a single name, selectName yields 0 for html and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("html")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "html")

    override fun toString(): String = "GeneratedJsonAdapter(OembedVideoResponse)"

    override fun fromJson(reader: JsonReader): OembedVideoResponse {
        var html: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> html = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("html", "html", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title": "x", "html": "<iframe>"} gives OembedVideoResponse(html =
        // "<iframe>"), while {"title": "x"} throws missingProperty.
        return OembedVideoResponse(
            html = html ?: throw Util.missingProperty("html", "html", reader)
        )
    }

    /**
     * toJson writes back only the html key, so the skipped fields are not restored.
     */
    override fun toJson(writer: JsonWriter, value_: OembedVideoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("html")
        stringAdapter.toJson(writer, value_.html)
        writer.endObject()
    }
}
