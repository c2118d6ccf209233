/*
 * Moshi adapter for KWSSOTokenResponse. fromJson loops over the object's keys, keeps kw_token
 * through a String adapter and skips everything else, then requires that the key appeared. toJson
 * writes the single key back. A null value throws whether it is being read or written.
 */
package com.ixtadex.mobile.network.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class KWSSOTokenResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<KWSSOTokenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("kw_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "kwToken")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): KWSSOTokenResponse {
        reader.beginObject()
        var kwToken: String? = null
        while (reader.hasNext()) {
            // Index 0 is kw_token, the only entry in options; any other key returns -1, and both
            // its name and value are skipped.
            when (reader.selectName(options)) {
                0 -> kwToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kwToken",
                        "kw_token", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without kw_token, such as {}, fails here after endObject.
        return KWSSOTokenResponse(
                kwToken = kwToken ?: throw Util.missingProperty("kwToken", "kw_token", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: KWSSOTokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kw_token")
        stringAdapter.toJson(writer, value_.kwToken)
        writer.endObject()
    }

    /**
     * The capacity of 40 is the exact length of the label.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(KWSSOTokenResponse)") }
}
