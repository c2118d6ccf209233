/*
 * Reads and writes PostRecognitionBody as JSON through Moshi, using the wire names message,
 * points, to_ids, skills, company_tag_id, privacy, source and event_type. fromJson collects each
 * field into a local and throws when a required field is null or missing. It also records in a
 * bitmask which defaulted fields were present. If both defaulted fields arrived, it calls the
 * primary constructor. Otherwise it calls Kotlin's default-argument constructor, looked up by
 * reflection and cached, so that absent fields take their declared defaults. toJson writes all
 * eight names in a fixed order.
 */
package com.ixtadex.mobile.network.model.post

import com.ixtadex.mobile.network.model.common.Privacy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
    "LocalVariableName", "RedundantSetter", "PublicApiImplicitType"
)
class PostRecognitionBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostRecognitionBody>() {
    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson match on, so this order and those branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "points",
            "to_ids", "skills", "company_tag_id", "privacy", "source", "event_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "message")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "points")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "toIds")

    private val nullableListOfSkillAttachmentAdapter: JsonAdapter<List<SkillAttachment>?> =
            moshi.adapter<List<SkillAttachment>?>(Types.newParameterizedType(List::class.java,
            SkillAttachment::class.java), emptySet(), "skills")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "coreValueId")

    private val privacyAdapter: JsonAdapter<Privacy> = moshi.adapter<Privacy>(Privacy::class.java,
            emptySet(), "privacy")

    /**
     * Holds the cached default-argument constructor. If two first calls run at the same time, each
     * may look it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<PostRecognitionBody>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PostRecognitionBody").append(')')
    }

    override fun fromJson(reader: JsonReader): PostRecognitionBody {
        var message: String? = null
        var points: Long? = null
        var toIds: List<String>? = null
        var skills: List<SkillAttachment>? = null
        var coreValueId: String? = null
        var privacy: Privacy? = null
        var source: String? = null
        var eventType: String? = null
        // With all bits set, every defaulted parameter still uses its default. Bit 4 stands for
        // coreValueId and bit 6 for source, matching their parameter positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                }
                1 -> {
                    points = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points",
                            "points", reader)
                }
                2 -> {
                    toIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toIds",
                            "to_ids", reader)
                }
                3 -> {
                    skills = nullableListOfSkillAttachmentAdapter.fromJson(reader)
                }
                // An explicit null still clears the bit, so null is passed instead of the default,
                // which is also null.
                4 -> {
                    coreValueId = nullableStringAdapter.fromJson(reader)
                    // $mask is explicitly not 'and-ed' with the mask bit to avoid generating
                    // bytecode for a negative number
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    privacy = privacyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacy",
                            "privacy", reader)
                }
                // Unlike coreValueId, an explicit null source throws rather than falling back to
                // the default.
                6 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                            "source", reader)
                    // $mask is explicitly not 'and-ed' with the mask bit to avoid generating
                    // bytecode for a negative number
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    eventType = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xffffffaf is -1 with bits 4 and 6 cleared, meaning both company_tag_id and source were
        // read. For example, JSON without source leaves the mask at 0xffffffef and takes the
        // reflective path below. source is non-null in this branch, because bit 6 is cleared only
        // after a non-null read.
        if (mask0 == 0xffffffaf.toInt()) {
            return PostRecognitionBody(
                message = message ?: throw Util.missingProperty("message", "message", reader),
                points = points ?: throw Util.missingProperty("points", "points", reader),
                toIds = toIds ?: throw Util.missingProperty("toIds", "to_ids", reader),
                skills = skills,
                coreValueId = coreValueId,
                privacy = privacy ?: throw Util.missingProperty("privacy", "privacy", reader),
                source = source as String,
                eventType = eventType
            )
        }
        // This constructor takes the eight fields, then the mask and a marker. Each set mask bit
        // makes it substitute that parameter's declared default, so a missing source becomes
        // android.
        val localConstructor: Constructor<PostRecognitionBody> = this.constructorRef ?: PostRecognitionBody::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType, List::class.java, List::class.java, String::class.java, Privacy::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The required fields are checked here too, so a missing message, points, to_ids or
        // privacy throws missingProperty on this path as well.
        return localConstructor.newInstance(
            message ?: throw Util.missingProperty("message", "message", reader),
            points ?: throw Util.missingProperty("points", "points", reader),
            toIds ?: throw Util.missingProperty("toIds", "to_ids", reader),
            skills,
            coreValueId,
            privacy ?: throw Util.missingProperty("privacy", "privacy", reader),
            source,
            eventType,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Null values are rejected, so callers that need to write null must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: PostRecognitionBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("points")
        longAdapter.toJson(writer, value_.points)
        writer.name("to_ids")
        listOfStringAdapter.toJson(writer, value_.toIds)
        // Whether a null skills, company_tag_id or event_type value appears in the output depends
        // on the writer's serializeNulls setting.
        writer.name("skills")
        nullableListOfSkillAttachmentAdapter.toJson(writer, value_.skills)
        writer.name("company_tag_id")
        nullableStringAdapter.toJson(writer, value_.coreValueId)
        writer.name("privacy")
        privacyAdapter.toJson(writer, value_.privacy)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("event_type")
        nullableStringAdapter.toJson(writer, value_.eventType)
        writer.endObject()
    }
}
