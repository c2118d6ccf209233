/*
 * Reads and writes From as a JSON object with the single key "giving_balance", passing the number
 * to Moshi's adapter for the primitive long type. Reading records that value, skips unknown names
 * together with their values, and throws if the key holds null or is missing. Writing always emits
 * exactly that one key.
 */
package com.ixtadex.mobile.network.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FromJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<From>() {
    private val options: JsonReader.Options = JsonReader.Options.of("giving_balance")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "givingBalance"
    )

    override fun toString(): String = "GeneratedJsonAdapter(From)"
    override fun fromJson(reader: JsonReader): From {
        reader.beginObject()
        var givingBalance: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    givingBalance = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "givingBalance",
                        "giving_balance",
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
        // A null givingBalance here means the key never appeared: {} throws, while
        // {"giving_balance": 5} yields From(5).
        return From(
            givingBalance = givingBalance ?: throw Util.missingProperty(
                "givingBalance",
                "giving_balance",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: From?) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("giving_balance")
        longAdapter.toJson(writer, value_.givingBalance)
        writer.endObject()
    }
}
