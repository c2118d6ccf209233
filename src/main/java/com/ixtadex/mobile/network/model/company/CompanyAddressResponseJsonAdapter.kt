/*
 * Reads and writes CompanyAddressResponse JSON by hand. fromJson walks the object, matches each
 * name against options, and hands the address value to a nested Address adapter. toJson always
 * writes the one key.
 */
package com.ixtadex.mobile.network.model.company

import com.ixtadex.mobile.network.model.common.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [CompanyAddressResponse]; unknown JSON names are skipped.
 */
class CompanyAddressResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompanyAddressResponse>() {

    /**
     * selectName returns a name's position in this list, so index 0 here must stay in step with
     * the 0 branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "shipping_address",
    )

    private val nullableAddressAdapter: JsonAdapter<Address?> =
        moshi.adapter(Address::class.java, emptySet(), "shippingAddress")

    override fun toString(): String = "GeneratedJsonAdapter(CompanyAddressResponse)"

    override fun fromJson(reader: JsonReader): CompanyAddressResponse {
        reader.beginObject()
        var shippingAddressValue: Address? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null or an absent key both leave shippingAddress null.
                0 -> shippingAddressValue = nullableAddressAdapter.fromJson(reader)
                -1 -> {
                    // Returned -1 marks an unknown name; skipping both name and value keeps the
                    // reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CompanyAddressResponse(
            shippingAddress = shippingAddressValue,
        )
    }

    override fun toJson(writer: JsonWriter, value: CompanyAddressResponse?) {
        if (value == null) {
            // Non-null only; callers must wrap the adapter with nullSafe() to write a null
            // response.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("shipping_address")
        nullableAddressAdapter.toJson(writer, value.shippingAddress)
        writer.endObject()
    }
}
