/*
 * Reads and writes HighFiveResponse as a JSON object whose only known key is "from", passing the
 * nested object to the From adapter that Moshi resolves at construction. Reading skips other keys,
 * keeps the last "from" if the key repeats, and throws when the value is null or absent. Writing
 * emits just that key.
 */
package com.ixtadex.mobile.network.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HighFiveResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HighFiveResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("from")

    private val fromAdapter: JsonAdapter<From> = moshi.adapter(
        From::class.java,
        emptySet(),
        "from"
    )

    override fun toString(): String = "GeneratedJsonAdapter(HighFiveResponse)"
    override fun fromJson(reader: JsonReader): HighFiveResponse {
        reader.beginObject()
        // Stays null until the key is seen, which lets the check after the loop tell an absent key
        // from a present one.
        var from: From? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    from = fromAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "from",
                        "from",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HighFiveResponse(
            from = from ?: throw Util.missingProperty(
                "from",
                "from",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: HighFiveResponse?) {
        // Null values have to go through nullSafe() instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        fromAdapter.toJson(writer, value_.from)
        writer.endObject()
    }
}
