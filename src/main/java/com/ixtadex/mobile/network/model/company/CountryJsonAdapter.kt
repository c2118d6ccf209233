/*
 * Converts Country to and from a JSON object with the keys "name" and "subregions", handing each
 * value to an adapter that Moshi supplies for its type. Reading accepts the keys in any order,
 * skips unknown ones and builds the Country only after the object closes; writing emits both keys
 * in a fixed order.
 */
package com.ixtadex.mobile.network.model.company

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CountryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Country>() {

    /**
     * selectName returns 0 for "name", 1 for "subregions" and -1 for any other key.
     */
    private val options = JsonReader.Options.of("name", "subregions")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val listOfSubregionAdapter = moshi.adapter<List<Subregion>>(
        Types.newParameterizedType(List::class.java, Subregion::class.java),
        emptySet(),
        "subregions"
    )

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Country)") }

    override fun fromJson(reader: JsonReader): Country? {
        var name: String? = null
        var subregions: List<Subregion>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once; a repeated key overwrites the earlier
                // value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> subregions = listOfSubregionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subregions", "subregions", reader)
                -1 -> {
                    // Consuming both the key and its value leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here, and each throws naming the missing property.
        return Country(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            subregions = subregions ?: throw Util.missingProperty("subregions", "subregions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Country?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("subregions")
        listOfSubregionAdapter.toJson(writer, value_.subregions)
        writer.endObject()
    }
}
