/*
 * Reads and writes SavePushSettingsBody with Moshi, under the wire keys field and value rather
 * than the property names notificationType and data. fromJson collects both into locals and builds
 * the body after the object closes; toJson writes field and then value. Both are required and
 * non-null.
 */
package com.ixtadex.mobile.network.model.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantNullableReturnType", "unused", "FunctionName")
class SavePushSettingsBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SavePushSettingsBody>() {
    /**
     * Index 0 is field and 1 is value; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("field", "value")

    /**
     * How a field value turns into a MobileNotificationsType is up to the adapter that the Moshi
     * instance supplies for that type.
     */
    private val mobileNotificationsTypeAdapter: JsonAdapter<MobileNotificationsType> =
        moshi.adapter(MobileNotificationsType::class.java, emptySet(), "notificationType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(SavePushSettingsBody)"

    override fun fromJson(reader: JsonReader): SavePushSettingsBody {
        var notificationType: MobileNotificationsType? = null
        var data: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both the property and the key, e.g.
                // unexpectedNull("notificationType", "field") for {"field": null}.
                0 -> notificationType = mobileNotificationsTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("notificationType", "field", reader)
                1 -> data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object, or one with only value, fails here with missingProperty for
        // notificationType, because it is the first argument checked.
        return SavePushSettingsBody(
            notificationType = notificationType ?: throw Util.missingProperty("notificationType", "field", reader),
            data = data ?: throw Util.missingProperty("data", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SavePushSettingsBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        mobileNotificationsTypeAdapter.toJson(writer, value_.notificationType)
        writer.name("value")
        stringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
