/*
 * Converts the JSON response of SubmitNomineeMutation to and from its Kotlin model. Data reads the
 * optional yeiApi_createNomination object and passes it to YeiApi_createNomination, which reads
 * the errorMessages array. The outer object may be null, but inside it errorMessages must be
 * present, and its entries are read as non-null strings.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.SubmitNomineeMutation

object SubmitNomineeMutation_ResponseAdapter {
    object Data : Adapter<SubmitNomineeMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("yeiApi_createNomination")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitNomineeMutation.Data {
            var _yeiApi_createNomination: SubmitNomineeMutation.YeiApi_createNomination? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable means a null yeiApi_createNomination gives Data with a null
                    // property instead of an error.
                    0 -> _yeiApi_createNomination = YeiApi_createNomination.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SubmitNomineeMutation.Data(
                    yeiApi_createNomination = _yeiApi_createNomination
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitNomineeMutation.Data) {
            writer.name("yeiApi_createNomination")
            YeiApi_createNomination.obj().nullable().toJson(writer, customScalarAdapters, value.yeiApi_createNomination)
        }
    }

    object YeiApi_createNomination : Adapter<SubmitNomineeMutation.YeiApi_createNomination> {
        /**
         * Index 0 is the only name selectName can match here, so any other result ends the read
         * loop below.
         */
        val RESPONSE_NAMES: List<String> = listOf("errorMessages")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitNomineeMutation.YeiApi_createNomination {
            var _errorMessages: List<String>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter.list() reads a JSON array of strings. An empty array [] gives
                    // an empty list, which is not the same as a missing field.
                    0 -> _errorMessages = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An object without errorMessages leaves the local null, so the !! throws a
            // NullPointerException here.
            return SubmitNomineeMutation.YeiApi_createNomination(
                    errorMessages = _errorMessages!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitNomineeMutation.YeiApi_createNomination) {
            writer.name("errorMessages")
            // The list is written as a JSON array, which is empty when there are no messages.
            StringAdapter.list().toJson(writer, customScalarAdapters, value.errorMessages)
        }
    }
}
