/*
 * Reads and writes FilterGroup as JSON through Moshi, using the same keys as the model's
 * annotations. fromJson stores each field in a nullable local while it walks the object, and
 * builds the FilterGroup only after endObject, so keys may come in any order. A JSON null throws
 * at once, while a key that never appears throws when the object is built. toJson writes all seven
 * keys in a fixed order and refuses a null value.
 */
package com.ixtadex.mobile.network.model.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FilterGroupJsonAdapter(moshi: Moshi) : JsonAdapter<FilterGroup>() {
    /**
     * Indices 0 to 6 follow this order, and the when in fromJson depends on it, so reordering
     * these names means renumbering its branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at", "name",
        "groups", "order", "show_unassigned", "hidden_groups")

    /**
     * One adapter serves id, createdAt and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The List<Filter> type is built at runtime, so Moshi's registered Filter adapter parses each
     * element.
     */
    private val listOfFilterAdapter: JsonAdapter<List<Filter>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Filter::class.java), emptySet(), "filters")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "order")

    /**
     * One adapter serves both showUnassigned and isHidden.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "showUnassigned")

    /**
     * The capacity of 33 equals 21 + 11 + 1 characters for the three parts appended.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FilterGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): FilterGroup {
        var id: String? = null
        var createdAt: String? = null
        var name: String? = null
        var filters: List<Filter>? = null
        var order: Int? = null
        var showUnassigned: Boolean? = null
        var isHidden: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a known key, or -1 for any other key; if a key is
            // repeated, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here; a missing key is checked only when the object
                // is built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)

                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

                3 -> filters = listOfFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters", "groups", reader)

                4 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)

                5 -> showUnassigned = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showUnassigned", "show_unassigned", reader)

                6 -> isHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHidden", "hidden_groups", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has already consumed the unknown key, and skipValue discards its
                    // whole value, including nested objects or arrays, so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required: an object that lacks order fails with missingProperty naming
        // order, even when the other six keys are present.
        return FilterGroup(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            filters = filters ?: throw Util.missingProperty("filters", "groups", reader),
            order = order ?: throw Util.missingProperty("order", "order", reader),
            showUnassigned = showUnassigned ?: throw Util.missingProperty("showUnassigned", "show_unassigned", reader),
            isHidden = isHidden ?: throw Util.missingProperty("isHidden", "hidden_groups", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FilterGroup?) {
        // Null is rejected here, so writing a null needs this adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output uses the same key names that fromJson accepts, so a written group can be read
        // back.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("groups")
        listOfFilterAdapter.toJson(writer, value.filters)

        writer.name("order")
        intAdapter.toJson(writer, value.order)

        writer.name("show_unassigned")
        booleanAdapter.toJson(writer, value.showUnassigned)

        writer.name("hidden_groups")
        booleanAdapter.toJson(writer, value.isHidden)

        writer.endObject()
    }
}
