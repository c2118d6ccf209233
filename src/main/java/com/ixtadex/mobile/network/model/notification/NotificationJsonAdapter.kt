/*
 * Converts a Notification to and from a JSON object with the keys id, created_at, seen_at and
 * notification, handing each value to a Moshi adapter built once in the constructor. fromJson
 * reads the keys in any order into local nullable variables and builds the Notification only after
 * the object closes. An explicit null for a required key therefore fails as soon as it is read,
 * while a required key that never appears fails at the end. toJson writes all four keys in a fixed
 * order.
 */
package com.ixtadex.mobile.network.model.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class NotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notification>() {
    /**
     * The position of each name in this list is the index that selectName returns in fromJson, so
     * reordering the names would send values to the wrong branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at",
            "seen_at", "notification")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
            emptySet(), "createdAt")

    /**
     * Reads the same Date type as dateAdapter but is typed as nullable, because seen_at may be
     * null.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "seenAt")

    private val notificationContentAdapter: JsonAdapter<NotificationContent> =
            moshi.adapter(NotificationContent::class.java, emptySet(), "content")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Notification").append(')') }

    override fun fromJson(reader: JsonReader): Notification {
        var id: String? = null
        var createdAt: Date? = null
        var seenAt: Date? = null
        var content: NotificationContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1, and their names and values are skipped, so extra server
            // fields are ignored.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> createdAt = dateAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createdAt", "created_at", reader)
                // Unlike the other three keys, seen_at takes an explicit null without throwing.
                2 -> seenAt = nullableDateAdapter.fromJson(reader)
                3 -> content = notificationContentAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("content", "notification", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws here, naming both the Kotlin property and the
        // JSON key; an absent seenAt simply stays null.
        return Notification(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at",
                        reader),
                content = content ?: throw Util.missingProperty("content", "notification", reader),
                seenAt = seenAt
        )
    }

    override fun toJson(writer: JsonWriter, value_: Notification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("created_at")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.name("seen_at")
        // A null seenAt still passes through nullableDateAdapter, so whether the key is written
        // then depends on the writer's serializeNulls setting.
        nullableDateAdapter.toJson(writer, value_.seenAt)
        writer.name("notification")
        notificationContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
