/*
 * Reads and writes BonusCategory with Moshi. fromJson matches each key against a fixed name table,
 * keeps its value in a local and builds the category after endObject; toJson writes id, name and
 * description in that order. id and name are required strings, and description may be absent or
 * null.
 */
package com.ixtadex.mobile.network.model.bonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantNullableReturnType", "unused", "FunctionName")
class BonusCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BonusCategory>() {
    /**
     * selectName returns the position in this list, so the when branches in fromJson must follow
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description")

    /**
     * Shared by id and name; what makes them required is the ?: throw after each read.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun toString(): String = "GeneratedJsonAdapter(BonusCategory)"

    override fun fromJson(reader: JsonReader): BonusCategory {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"id": null} fails here with unexpectedNull, while an object lacking id
                // fails only after endObject, with missingProperty. A repeated key keeps its last
                // value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed because selectName leaves an unmatched name unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BonusCategory(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value_: BonusCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
