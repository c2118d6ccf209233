/*
 * Converts UserStat to and from a JSON object with the keys "id", "name", "count" and "type". The
 * three string fields share one String adapter and count uses an Int adapter, both taken from
 * Moshi once at construction. fromJson accepts the keys in any order, skips unknown ones, and
 * requires all four to be present and non-null. toJson writes all four in declaration order.
 */
package com.ixtadex.mobile.network.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserStatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserStat>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "count", "type")

    /**
     * Shared by id, name and type, although it is created with the field name "id".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserStat").append(')')
    }

    override fun fromJson(reader: JsonReader): UserStat {
        var id: String? = null
        var name: String? = null
        var count: Int? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // A JSON null count throws here. For the input {"id":"a","name":"b","count":3},
                // the loop ends with type still null, so the construction below throws
                // missingProperty for "type".
                2 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run in argument order. When several keys are absent, the error
        // names the first one: id, then name, then count, then type.
        return UserStat(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                count = count ?: throw Util.missingProperty("count", "count", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserStat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
