/*
 * Reads and writes a FeedItemFrom as a JSON object with a single string field "id". fromJson walks
 * the object's keys, keeps the last "id" value and skips every other key. It builds the instance
 * only after the object is closed, so a missing or null id makes it throw instead of returning a
 * partial object.
 */
package com.ixtadex.mobile.network.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedItemFromJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedItemFrom>() {
    /**
     * selectName returns the position of the matched name in this list, so 0 in fromJson means
     * "id", and unknown keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            kotlin.collections.emptySet(),
            "id",
        )

    @Suppress("ktlint:standard:max-line-length")
    override fun fromJson(reader: JsonReader): FeedItemFrom {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id throws here, while an absent id key throws later,
                // when the object is built.
                0 -> id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeedItemFrom(
            id =
                id ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: FeedItemFrom?,
    ) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("FeedItemFrom").append(')')
        }
}
