/*
 * Converts SurveysResponse to and from a JSON object keyed "surveys" and "meta" with Moshi.
 * Reading matches each key against a fixed option table, hands its value to a nested list or
 * metadata adapter, skips unknown keys, and builds the response only if both keys were seen.
 * Writing emits both keys in a fixed order.
 */
package com.ixtadex.mobile.network.model.survey

import com.ixtadex.mobile.network.model.common.RequestMetaData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SurveysResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SurveysResponse>() {
    /**
     * The index order is the contract for selectName below: 0 means "surveys", 1 means "meta", and
     * -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("surveys", "meta")

    private val listOfSurveyAdapter: JsonAdapter<List<Survey>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Survey::class.java), emptySet(), "surveys")

    private val requestMetaDataAdapter: JsonAdapter<RequestMetaData> =
        moshi.adapter(RequestMetaData::class.java, emptySet(), "metadata")

    override fun toString(): String = "GeneratedJsonAdapter(SurveysResponse)"

    override fun fromJson(reader: JsonReader): SurveysResponse {
        var surveys: List<Survey>? = null
        var metadata: RequestMetaData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Key order in the input does not matter, so for {"meta":{},"x":1,"surveys":[]} the
            // branches run 1, -1, 0. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null here throws instead of leaving the field unset.
                0 ->
                    surveys =
                        listOfSurveyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "surveys",
                            "surveys",
                            reader,
                        )

                1 ->
                    metadata =
                        requestMetaDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "metadata",
                            "meta",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only after the whole object is consumed, and a key that never appeared
        // throws a missing-property error.
        return SurveysResponse(
            surveys =
                surveys ?: throw Util.missingProperty(
                    "surveys",
                    "surveys",
                    reader,
                ),
            metadata =
                metadata ?: throw Util.missingProperty(
                    "metadata",
                    "meta",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SurveysResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("surveys")
        listOfSurveyAdapter.toJson(writer, value.surveys)

        // The Kotlin property metadata is written under the JSON name meta, matching the name read
        // back in fromJson.
        writer.name("meta")
        requestMetaDataAdapter.toJson(writer, value.metadata)

        writer.endObject()
    }
}
