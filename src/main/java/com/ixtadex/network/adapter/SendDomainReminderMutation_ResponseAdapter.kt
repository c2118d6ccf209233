/*
 * Converts the JSON response of SendDomainReminderMutation to and from its Kotlin model through
 * two nested adapters. Data reads the yeiApi_sendDomainReminder object and passes it to
 * YeiApi_sendDomainReminder, which reads the single ok flag. Both levels are optional, so an
 * absent or null object or flag leaves the matching property null instead of failing.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.SendDomainReminderMutation

object SendDomainReminderMutation_ResponseAdapter {
    object Data : Adapter<SendDomainReminderMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("yeiApi_sendDomainReminder")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendDomainReminderMutation.Data {
            var _yeiApi_sendDomainReminder: SendDomainReminderMutation.YeiApi_sendDomainReminder? = null
            // Reads fields until selectName returns something other than 0; if the field never
            // appears, the property stays null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable lets a JSON null here produce Data with a null property without
                    // calling the inner adapter.
                    0 -> _yeiApi_sendDomainReminder = YeiApi_sendDomainReminder.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SendDomainReminderMutation.Data(
                    yeiApi_sendDomainReminder = _yeiApi_sendDomainReminder
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendDomainReminderMutation.Data) {
            writer.name("yeiApi_sendDomainReminder")
            YeiApi_sendDomainReminder.obj().nullable().toJson(writer, customScalarAdapters, value.yeiApi_sendDomainReminder)
        }
    }

    object YeiApi_sendDomainReminder : Adapter<SendDomainReminderMutation.YeiApi_sendDomainReminder> {
        val RESPONSE_NAMES: List<String> = listOf("ok")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendDomainReminderMutation.YeiApi_sendDomainReminder {
            var _ok: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableBooleanAdapter accepts a JSON null, so both {"ok": null} and an
                    // object without ok give ok = null, while true or false pass through
                    // unchanged.
                    0 -> _ok = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SendDomainReminderMutation.YeiApi_sendDomainReminder(
                    ok = _ok
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendDomainReminderMutation.YeiApi_sendDomainReminder) {
            // Writes a JSON null when ok is null, so the field name is always followed by a value.
            writer.name("ok")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
        }
    }
}
