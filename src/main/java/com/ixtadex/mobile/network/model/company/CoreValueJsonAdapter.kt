/*
 * Reads and writes CoreValue as a JSON object with the keys id, name and description, all through
 * one nullable string adapter.
 */
package com.ixtadex.mobile.network.model.company

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CoreValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoreValue>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "idFromApi"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CoreValue)"

    override fun fromJson(reader: JsonReader): CoreValue? {
        reader.beginObject()
        var idFromApi: String? = null
        var nameFromApi: String? = null
        var descriptionFromApi: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key, which is
            // skipped together with its value. Absent keys leave their field null, so an empty
            // object yields a CoreValue with three nulls.
            when (reader.selectName(options)) {
                0 -> idFromApi = nullableStringAdapter.fromJson(reader)
                1 -> nameFromApi = nullableStringAdapter.fromJson(reader)
                2 -> descriptionFromApi = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CoreValue(
            idFromApi = idFromApi,
            nameFromApi = nameFromApi,
            descriptionFromApi = descriptionFromApi
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoreValue?) {
        // Null values are rejected here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only the raw FromApi fields are written, so a null id is serialized as null, not as the
        // empty string that CoreValue.id reports.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.idFromApi)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.nameFromApi)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.descriptionFromApi)
        writer.endObject()
    }
}
