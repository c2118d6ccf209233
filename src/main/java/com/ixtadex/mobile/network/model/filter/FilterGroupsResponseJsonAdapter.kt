/*
 * Converts FilterGroupsResponse to and from JSON with Moshi, mapping the snake_case keys onto its
 * two properties. Reading scans the keys in any order into local holders and builds the response
 * only after the closing brace, so a missing required key is reported after the whole object is
 * consumed. Writing emits both keys in a fixed order.
 */
package com.ixtadex.mobile.network.model.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FilterGroupsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterGroupsResponse>() {
    /**
     * The key order fixes what selectName returns: 0 for group_ids, 1 for
     * unassigned_group_type_ids, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group_ids",
            "unassigned_group_type_ids")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java,
        ), emptySet(), "groupIds")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java,
        ), emptySet(), "unassignedGroupTypeIds")

    /**
     * The capacity matches the output exactly: 21 characters of prefix, 20 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FilterGroupsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FilterGroupsResponse {
        var groupIds: List<String>? = null
        var unassignedGroupTypeIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once with unexpectedNull, while an absent key fails
                // later with missingProperty. A repeated key overwrites the earlier value.
                0 -> groupIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupIds", "group_ids", reader)
                1 -> unassignedGroupTypeIds = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value drops the whole unknown entry, even
                    // when its value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FilterGroupsResponse(
            groupIds = groupIds ?: throw Util.missingProperty("groupIds", "group_ids", reader),
            unassignedGroupTypeIds = unassignedGroupTypeIds,
        )
    }

    override fun toJson(writer: JsonWriter, value: FilterGroupsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_ids")
        listOfStringAdapter.toJson(writer, value.groupIds)
        writer.name("unassigned_group_type_ids")
        nullableListOfStringAdapter.toJson(writer, value.unassignedGroupTypeIds)
        writer.endObject()
    }
}
