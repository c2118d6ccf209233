/*
 * Converts MobileRegistrationsResponse to and from a JSON object whose one known key,
 * mobile_registrations, holds a list. Each list element goes through whatever MobileRegistration
 * adapter Moshi resolves for that type. Reading tolerates extra keys, but the list key must be
 * present and non-null.
 */
package com.ixtadex.mobile.network.model.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MobileRegistrationsResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MobileRegistrationsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mobile_registrations")

    /**
     * The parameterized List type lets Moshi hand back a list adapter that decodes each element as
     * MobileRegistration.
     */
    private val listOfMobileRegistrationAdapter: JsonAdapter<List<MobileRegistration>> =
            moshi.adapter<List<MobileRegistration>>(Types.newParameterizedType(List::class.java,
            MobileRegistration::class.java), emptySet(), "mobileRegistrations")

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("MobileRegistrationsResponse").append(')') }


    override fun fromJson(reader: JsonReader): MobileRegistrationsResponse {
        var mobileRegistrations: List<MobileRegistration>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice, the later list overwrites the earlier one.
                0 -> mobileRegistrations = listOfMobileRegistrationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("mobileRegistrations", "mobile_registrations",
                        reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key makes missingProperty throw; it is not turned into an empty list.
        return MobileRegistrationsResponse(
            mobileRegistrations = mobileRegistrations ?: throw
                    Util.missingProperty("mobileRegistrations", "mobile_registrations", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MobileRegistrationsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobile_registrations")
        listOfMobileRegistrationAdapter.toJson(writer, value_.mobileRegistrations)
        writer.endObject()
    }
}
