/*
 * Reads and writes NotificationResponse JSON with the keys notification_alerts and meta. The
 * notifications parameter defaults to an empty list, so fromJson tracks in a bit mask whether that
 * key was read. If it was, fromJson calls the normal constructor; if not, it calls the
 * default-argument constructor through reflection so the empty-list default applies. That
 * constructor is looked up once and cached in a volatile field, and meta is required on both
 * paths.
 */
package com.ixtadex.mobile.network.model.notification

import com.ixtadex.mobile.network.model.common.RequestMetaData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("notification_alerts",
            "meta")

    private val listOfNotificationAdapter: JsonAdapter<List<Notification>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Notification::class.java),
            emptySet(), "notifications")

    private val requestMetaDataAdapter: JsonAdapter<RequestMetaData> =
            moshi.adapter(RequestMetaData::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<NotificationResponse>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("NotificationResponse").append(')') }

    override fun fromJson(reader: JsonReader): NotificationResponse {
        var notifications: List<Notification>? = null
        var meta: RequestMetaData? = null
        // -1 sets every bit, meaning all defaultable parameters still need their defaults;
        // clearing bit 0 to give -2 marks notifications as supplied.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    notifications = listOfNotificationAdapter.fromJson(reader)
                    if (notifications == null) {
                        throw Util.unexpectedNull("notifications", "notification_alerts", reader)
                    } else {
                        mask = -2
                    }
                }
                1 -> meta = requestMetaDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means notification_alerts was read with a non-null list, so the !! on
        // notifications cannot fail.
        return if (mask == -2) {
            NotificationResponse(
                    notifications = notifications!!,
                    meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
            )
        } else {
            // Concurrent first calls may each look up the constructor, and every one gets the same
            // constructor; the volatile write makes the cached reference visible to other threads.
            val localConstructor: Constructor<NotificationResponse> = this.constructorRef ?:
                    NotificationResponse::class.java.getDeclaredConstructor(List::class.java,
                    RequestMetaData::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With a mask of -1, notifications is passed as null and the constructor substitutes
            // emptyList(). The trailing null fills the marker parameter, and a missing meta still
            // throws before the call.
            localConstructor.newInstance(notifications, meta ?: throw Util.missingProperty("meta",
                    "meta", reader), mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NotificationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notification_alerts")
        listOfNotificationAdapter.toJson(writer, value_.notifications)
        writer.name("meta")
        requestMetaDataAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
