/*
 * Reads and writes CountResponse as the single-key object {"count": n}. While reading it ignores
 * any other keys and rejects a count that is null or missing.
 */
package com.ixtadex.mobile.network.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "count")

    override fun toString(): String = "GeneratedJsonAdapter(CountResponse)"

    override fun fromJson(reader: JsonReader): CountResponse {
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A count given as JSON null throws unexpectedNull immediately, and if the key
                // repeats the last value wins.
                0 -> count = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key can only be found after the loop, so the check sits here: {} throws, while
        // {"count":3,"x":1} gives count 3.
        return CountResponse(
            count = count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CountResponse?) {
        // A null CountResponse is not written at the top level; wrap with nullSafe() to allow it.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
