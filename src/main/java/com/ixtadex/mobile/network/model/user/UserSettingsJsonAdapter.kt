/*
 * Reads and writes UserSettings as a JSON object whose one known key, "notifications", holds a
 * string-keyed map of NotificationConfig values handled by a nested Moshi adapter. fromJson
 * ignores other keys and fails if "notifications" is absent or null. toJson writes only that key.
 */
package com.ixtadex.mobile.network.model.user

import com.ixtadex.mobile.network.model.notification.NotificationConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("notifications")

    private val mapOfStringNotificationConfigAdapter: JsonAdapter<Map<String, NotificationConfig>> = moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, NotificationConfig::class.java),
            emptySet(), "notifications")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("UserSettings").append(')')
    }

    override fun fromJson(reader: JsonReader): UserSettings {
        var notifications: Map<String, NotificationConfig>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws at once. If the key repeats, the last map read replaces the
                // earlier ones rather than merging with them.
                0 -> notifications = mapOfStringNotificationConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("notifications", "notifications", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserSettings(
                notifications = notifications ?: throw Util.missingProperty("notifications", "notifications",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserSettings?) {
        // Null input is rejected here, and wrapping the adapter with nullSafe is the way to write
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notifications")
        mapOfStringNotificationConfigAdapter.toJson(writer, value_.notifications)
        writer.endObject()
    }
}
