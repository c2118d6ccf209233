/*
 * Reads and writes MobileRegistration as a JSON object with keys id and registration_ids, passing
 * each value to an adapter obtained from the given Moshi. fromJson accepts the keys in any order
 * and skips unknown ones. It throws if either field is null or absent. toJson always writes both
 * keys, in the same order.
 */
package com.ixtadex.mobile.network.model.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MobileRegistrationJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MobileRegistration>() {
    /**
     * Position in this list drives selectName: 0 is id, 1 is registration_ids, and -1 is any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "registration_ids")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "registrationIds")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("MobileRegistration").append(')') }


    override fun fromJson(reader: JsonReader): MobileRegistration {
        // Both locals start null, so after the loop a key that never appeared can be told apart
        // from one that did; an explicit JSON null throws unexpectedNull straight away.
        var id: String? = null
        var registrationIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> registrationIds = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("registrationIds", "registration_ids", reader)

                -1 -> {
                    // Unknown names and their whole values are consumed so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MobileRegistration(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            registrationIds = registrationIds ?: throw Util.missingProperty("registrationIds",
                    "registration_ids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MobileRegistration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("registration_ids")
        listOfStringAdapter.toJson(writer, value_.registrationIds)
        writer.endObject()
    }
}
