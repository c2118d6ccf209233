/*
 * Reads and writes Address as a JSON object keyed by name, street_1, street_2, city, state, zip,
 * country and phone. fromJson matches each key by its position in options and holds the values in
 * locals. It builds the Address only after endObject, so required fields are checked once the
 * whole object is read. toJson writes the same eight keys in a fixed order, using the same two
 * String adapters.
 */
package com.ixtadex.mobile.network.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for [Address]
 *
 * Handles snake_case to camelCase conversion (street_1 -> street1, etc.)
 */
class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
    /**
     * Each name's position here is the index selectName returns, so reordering entries means
     * reordering the when branches in fromJson to match.
     */
    private val options = JsonReader.Options.of(
        "name",
        "street_1",
        "street_2",
        "city",
        "state",
        "zip",
        "country",
        "phone"
    )

    /**
     * Both adapters come from the same String lookup, so non-null fields are enforced only by the
     * explicit throws in fromJson.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "street1")

    override fun toString(): String = "GeneratedJsonAdapter(Address)"

    override fun fromJson(reader: JsonReader): Address {
        var name: String? = null
        var street1: String? = null
        var street2: String? = null
        var city: String? = null
        var state: String? = null
        var zip: String? = null
        var country: String? = null
        var phone: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A required key given as JSON null fails at once with unexpectedNull, and a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> street1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street1", "street_1", reader)
                2 -> street2 = nullableStringAdapter.fromJson(reader)
                3 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                4 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                5 -> zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip", "zip", reader)
                6 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                7 -> phone = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For a key not in options, selectName returns -1, and the name and value are
                    // skipped together so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required key that never appeared fails here with missingProperty; for example
        // {"city":"A"} gets through the loop but throws for street1.
        return Address(
            name = name,
            street1 = street1 ?: throw Util.missingProperty("street1", "street_1", reader),
            street2 = street2,
            city = city ?: throw Util.missingProperty("city", "city", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            zip = zip ?: throw Util.missingProperty("zip", "zip", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            phone = phone
        )
    }

    override fun toJson(writer: JsonWriter, value: Address?) {
        if (value == null) {
            // A null Address is rejected at the top level; callers that need null written must
            // wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("street_1")
        stringAdapter.toJson(writer, value.street1)
        writer.name("street_2")
        nullableStringAdapter.toJson(writer, value.street2)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("zip")
        stringAdapter.toJson(writer, value.zip)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }
}
