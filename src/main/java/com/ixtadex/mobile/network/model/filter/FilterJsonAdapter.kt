/*
 * Converts Filter to and from the JSON object shape shown on the adapter, using Moshi. Adapters
 * for strings, nullable strings and the primitive boolean are fetched once from the injected
 * Moshi. fromJson fills local nullable holders while scanning keys in any order, then checks the
 * required ones after the object ends. The JSON key group_type_id is carried in the groupId
 * property, and description is the only field that may be null or absent.
 */
package com.ixtadex.mobile.network.model.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * {"id": "idstring",
 * "created_at": "string",
 * "name": "string",
 * "description": "string",
 * "active": true,
 * "group_type_id": "string"
 * }
 * ```
 */
class FilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Filter>() {
    /**
     * selectName returns 0 to 5 in this order, and the when branches in fromJson depend on those
     * indices. A new key therefore needs a branch with a matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "created_at", "name", "description", "active", "group_type_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "description")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "active")

    /**
     * 28 is the exact output length: 21 for the prefix, 6 for Filter and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Filter").append(')')
    }

    override fun fromJson(reader: JsonReader): Filter {
        var id: String? = null
        var createdAt: String? = null
        var name: String? = null
        var description: String? = null
        var active: Boolean? = null
        // Receives the group_type_id value. For example, {"group_type_id":"g1"} ends up as groupId
        // = "g1".
        var groupId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // Each required string key fails immediately on an explicit JSON null. An absent
                // key leaves its holder null, and that fails at construction below instead.
                1 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // description can end up null in two ways: its key is absent, or its value is JSON
                // null.
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
                5 -> groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "group_type_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are evaluated in order, so only the first missing required key is
        // reported. For example, with both id and name absent, the error names id.
        return Filter(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description,
            active = active ?: throw Util.missingProperty("active", "active", reader),
            groupId = groupId ?: throw Util.missingProperty("groupId", "group_type_id", reader)
        )
    }

    /**
     * Writes all six keys in the same order as the options table, taking group_type_id from
     * groupId. A null description goes through the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value: Filter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("group_type_id")
        stringAdapter.toJson(writer, value.groupId)
        writer.endObject()
    }
}
