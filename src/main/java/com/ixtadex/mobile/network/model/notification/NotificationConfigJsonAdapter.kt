/*
 * Converts between NotificationConfig and JSON objects with the keys "email", "mobile" and
 * "notify", and reads and writes all three through one shared Boolean adapter. fromJson holds each
 * value in a nullable local and builds the config only after the object closes, so the keys may
 * come in any order. toJson writes the keys in a fixed order.
 */
package com.ixtadex.mobile.network.model.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [NotificationConfig] in the Moshi codegen format.
 */
@Suppress("unused")
class NotificationConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationConfig>() {
    /**
     * selectName returns indices in this order: 0 for email, 1 for mobile and 2 for notify. If you
     * reorder the list, you must change the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "mobile", "notify")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "email")

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(NotificationConfig)") }

    override fun fromJson(reader: JsonReader): NotificationConfig {
        var email: Boolean? = null
        var mobile: Boolean? = null
        var notify: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one. An explicit JSON null
            // for any of the three keys fails at once with unexpectedNull.
            when (reader.selectName(options)) {
                0 -> email = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> mobile = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile", reader)
                2 -> notify = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notify", "notify", reader)
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested content
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and the elvis then throws
        // missingProperty. For example, {"email":true,"mobile":false} fails on notify.
        return NotificationConfig(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
            notify = notify ?: throw Util.missingProperty("notify", "notify", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NotificationConfig?,
    ) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("email")
        booleanAdapter.toJson(writer, value_.email)
        writer.name("mobile")
        booleanAdapter.toJson(writer, value_.mobile)
        writer.name("notify")
        booleanAdapter.toJson(writer, value_.notify)
        writer.endObject()
    }
}
