/*
 * Reads and writes NotificationContent as a JSON object and maps created_at, item_name and
 * item_image_url onto their camelCase properties. Each field goes through a type-specific adapter
 * that is fetched from Moshi once, at construction. fromJson gathers each key into a nullable
 * local and uses localMask to track whether post appeared. After endObject it calls either the
 * plain constructor or Kotlin's default-argument constructor; it finds the latter by reflection
 * and caches it in constructorRef. id, createdAt, type and message must be present and non-null,
 * while the other fields accept null or absence.
 */
package com.ixtadex.mobile.network.model.notification

import com.ixtadex.mobile.network.model.post.FeedItem
import com.ixtadex.mobile.network.model.user.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Moshi adapter for [NotificationContent] in the Moshi codegen format.
 */
@Suppress("unused")
class NotificationContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationContent>() {
    /**
     * selectName returns indices in this order, which matches the branches 0 to 9 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "created_at",
            "type",
            "message",
            "text",
            "item_name",
            "item_image_url",
            "points",
            "instigator",
            "post",
        )
    /**
     * Serves both id and message. Both are required, so each call site turns a null result into
     * unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "createdAt")
    private val notificationTypeAdapter: JsonAdapter<NotificationType> =
        moshi.adapter(NotificationType::class.java, emptySet(), "type")
    /**
     * Serves text, itemName and itemImageUrl, and any null it returns is stored unchanged.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "points")
    private val nullableUserAdapter: JsonAdapter<User?> =
        moshi.adapter(User::class.java, emptySet(), "instigator")
    private val nullablePostAdapter: JsonAdapter<FeedItem?> =
        moshi.adapter(FeedItem::class.java, emptySet(), "post")

    @Volatile
    private var constructorRef: Constructor<NotificationContent>? = null

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(NotificationContent)") }

    override fun fromJson(reader: JsonReader): NotificationContent {
        var id: String? = null
        var createdAt: Date? = null
        var type: NotificationType? = null
        var message: String? = null
        var text: String? = null
        var itemName: String? = null
        var itemImageUrl: String? = null
        var points: Int? = null
        var instigator: User? = null
        var post: FeedItem? = null
        // Every bit starts set, which tells Kotlin's default-argument constructor to use the
        // default for each parameter. Only bit 9 (0x200, the tenth parameter, post) is ever
        // cleared, because post is the only parameter with a default.
        var localMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // On an explicit JSON null, a required field throws with both its Kotlin name and
                // its JSON name, for example createdAt and created_at.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                2 -> type = notificationTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                4 -> text = nullableStringAdapter.fromJson(reader)
                5 -> itemName = nullableStringAdapter.fromJson(reader)
                6 -> itemImageUrl = nullableStringAdapter.fromJson(reader)
                7 -> points = nullableIntAdapter.fromJson(reader)
                8 -> instigator = nullableUserAdapter.fromJson(reader)
                // Clearing bit 9 records that post appeared, even as JSON null, so the explicit
                // value is used in place of the default.
                9 -> { post = nullablePostAdapter.fromJson(reader); localMask = localMask and 0xFFFFFDFF.toInt() }
                -1 -> {
                    // An unknown key and its value, however nested, are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked case: when post is in the input, -1 and 0xFFFFFDFF gives 0xFFFFFDFF, so this
        // direct call runs. When post is absent, the mask stays -1 and the reflective path lets
        // the constructor supply post's default.
        if (localMask == 0xFFFFFDFF.toInt()) {
            // post was present, so no default values are needed
            return NotificationContent(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                text = text,
                itemName = itemName,
                itemImageUrl = itemImageUrl,
                points = points,
                instigator = instigator,
                post = post,
            )
        }
        // The parameter types follow the ten properties in declaration order, then come the Int
        // mask and the marker type. Any change to NotificationContent's constructor must also be
        // made here, or the lookup fails.
        val localConstructor: Constructor<NotificationContent> =
            constructorRef ?: NotificationContent::class.java.getDeclaredConstructor(
                String::class.java,
                Date::class.java,
                NotificationType::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                User::class.java,
                FeedItem::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The missingProperty checks run before the reflective call, so a missing required key
        // still fails with a named-property error. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            message ?: throw Util.missingProperty("message", "message", reader),
            text,
            itemName,
            itemImageUrl,
            points,
            instigator,
            post,
            localMask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NotificationContent?,
    ) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("created_at")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.name("type")
        notificationTypeAdapter.toJson(writer, value_.type)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        // Optional fields are passed on even when null. Whether a null then appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("item_name")
        nullableStringAdapter.toJson(writer, value_.itemName)
        writer.name("item_image_url")
        nullableStringAdapter.toJson(writer, value_.itemImageUrl)
        writer.name("points")
        nullableIntAdapter.toJson(writer, value_.points)
        writer.name("instigator")
        nullableUserAdapter.toJson(writer, value_.instigator)
        writer.name("post")
        nullablePostAdapter.toJson(writer, value_.post)
        writer.endObject()
    }
}
