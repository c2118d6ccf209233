/*
 * Converts Recognition objects to and from JSON with Moshi, reading and writing each field through
 * an adapter obtained once from the Moshi instance. fromJson walks the object key by key, matches
 * names against options, keeps each value in a local and records in a bit mask which defaulted
 * constructor parameters were supplied. It then builds the Recognition through its primary
 * constructor when every such parameter was read, or otherwise through the reflective defaults
 * constructor cached in constructorRef. toJson writes the same key names back in a fixed order, so
 * its output can be read again by fromJson.
 */
package com.ixtadex.mobile.network.model.post

import com.ixtadex.mobile.domain.model.post.IPinnedRecognitionDetails
import com.ixtadex.mobile.network.model.common.Privacy
import com.ixtadex.mobile.network.model.company.CoreValue
import com.ixtadex.mobile.network.model.company.Skill
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.Date

class RecognitionJsonAdapter(moshi: Moshi) : JsonAdapter<Recognition>() {

    /**
     * Positions matter: selectName returns a name's index in this list, and the when in fromJson
     * dispatches on those indices, so adding or reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at", "type",
            "from_id", "privacy", "comments", "high_five_ids", "to_ids",
            "flags", "hidden", "company_tag", "skills", "points", "message",
            "from", "isSpecialRecognition", "isPinned", "tokenTypeName",
            "properties")

    /**
     * Shared by id, from_id and message; the name argument is only the first field that asked for
     * it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java,
            emptySet(), "createdAt")

    /**
     * Shared by type and tokenTypeName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "type")

    private val privacyAdapter: JsonAdapter<Privacy> = moshi.adapter<Privacy>(Privacy::class.java,
            emptySet(), "privacyFromApi")

    private val listOfCommentAdapter: JsonAdapter<List<Comment>> = moshi.adapter<List<Comment>>(
            Types.newParameterizedType(List::class.java, Comment::class.java),
            emptySet(), "comments")

    /**
     * Shared by high_five_ids and to_ids.
     */
    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> = moshi.adapter<MutableList<String>>(
            Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "highFives")

    private val mutableListOfReportingFlagAdapter: JsonAdapter<MutableList<ReportingFlag>> = moshi.adapter<MutableList<ReportingFlag>>(
            Types.newParameterizedType(MutableList::class.java, ReportingFlag::class.java),
            emptySet(), "flags")

    /**
     * Shared by hidden and isSpecialRecognition.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "hidden")

    private val nullableCoreValueAdapter: JsonAdapter<CoreValue?> = moshi.adapter<CoreValue?>(CoreValue::class.java,
            emptySet(), "coreValue")

    private val listOfSkillAdapter: JsonAdapter<List<Skill>> = moshi.adapter<List<Skill>>(
            Types.newParameterizedType(List::class.java, Skill::class.java),
            emptySet(), "skills")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null reads as null instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "points")

    private val nullableFeedItemFromAdapter: JsonAdapter<FeedItemFrom?> = moshi.adapter<FeedItemFrom?>(FeedItemFrom::class.java,
            emptySet(), "from")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "isPinned")

    private val nullableRecognitionPropertiesAdapter: JsonAdapter<RecognitionProperties?> =
        moshi.adapter<RecognitionProperties?>(
            RecognitionProperties::class.java, emptySet(), "properties")

    /**
     * Filled by reflection on the first call that needs the defaults constructor and reused
     * afterward; Volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Recognition>? = null

    /**
     * The capacity 33 is the exact length of "GeneratedJsonAdapter(Recognition)": 21 + 11 + 1
     * characters.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("Recognition").append(')') }

    override fun fromJson(reader: JsonReader): Recognition {
        // Starts as false, not null, because the defaults constructor takes a primitive boolean
        // here and reflection cannot pass null to it; while bit 15 stays set the constructor
        // ignores this value and uses its own default.
        var isSpecialRecognition: Boolean? = false
        reader.beginObject()
        var id: String? = null
        // One bit per constructor parameter with a default value; a cleared bit means the value was read
        var mask0 = -1
        var senderId: String? = null
        var privacyFromApi: Privacy? = null
        var comments: List<Comment>? = null
        var recipients: MutableList<String>? = null
        var flags: MutableList<ReportingFlag>? = null
        var hidden: Boolean? = null
        var createdAt: Date? = null
        var type: String? = null
        var highFives: MutableList<String>? = null
        var coreValue: CoreValue? = null
        var skills: List<Skill>? = null
        var points: Int? = null
        var message: String? = null
        var from: FeedItemFrom? = null
        var isPinned: Boolean? = null
        var tokenTypeName: String? = null
        var properties: RecognitionProperties? = null
        // Keys may arrive in any order; a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are dropped together with their values, so extra server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // For required fields, an explicit JSON null fails at once with unexpectedNull,
                // while an absent key is caught only after the loop through missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> createdAt = dateAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt",
                        "created_at", reader)
                // No mask bit is cleared here, so the value read, or null when the key is absent,
                // is passed on unchanged.
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> senderId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("senderId",
                        "from_id", reader)
                4 -> {
                    privacyFromApi = privacyAdapter.fromJson(reader) ?:
                            throw unexpectedNull("privacyFromApi", "privacy", reader)
                    // The bit number is the parameter's position in the constructor, not the key's
                    // index in options; privacy happens to be fourth in both.
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    comments = listOfCommentAdapter.fromJson(reader) ?:
                            throw unexpectedNull("comments", "comments", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> highFives = mutableListOfStringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("highFives", "high_five_ids", reader)
                7 -> {
                    recipients = mutableListOfStringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("recipients", "to_ids", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    flags = mutableListOfReportingFlagAdapter.fromJson(reader) ?:
                            throw unexpectedNull("flags", "flags", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> hidden = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hidden",
                        "hidden", reader)
                10 -> coreValue = nullableCoreValueAdapter.fromJson(reader)
                11 -> skills = listOfSkillAdapter.fromJson(reader) ?: throw unexpectedNull("skills",
                        "skills", reader)
                12 -> points = nullableIntAdapter.fromJson(reader)
                13 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message",
                        "message", reader)
                14 -> {
                    // Although the value may be null, the bit is still cleared, so an explicit
                    // null replaces the default while an absent key keeps it.
                    from = nullableFeedItemFromAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    isSpecialRecognition = booleanAdapter.fromJson(reader) ?:
                            throw unexpectedNull("isSpecialRecognition", "isSpecialRecognition", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> isPinned = nullableBooleanAdapter.fromJson(reader)
                17 -> {
                    tokenTypeName = nullableStringAdapter.fromJson(reader)
                    // Bit 18, not 17: constructor position 17 holds an IPinnedRecognitionDetails
                    // that JSON never supplies, which moves tokenTypeName to 18 and properties to
                    // 19.
                    mask0 = mask0 and (1 shl 18).inv()
                }
                18 -> {
                    properties = nullableRecognitionPropertiesAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 4, 5, 7, 8, 14, 15, 18 and 19 takes
        // 16+32+128+256+16384+32768+262144+524288 = 836016 from -1, giving -836017. Bit 17 stays
        // set, and the call below omits the pinned-details argument, so it takes its default.
        if (mask0 == -836017) {
            // Every defaulted parameter read from JSON is present, so the primary constructor is used
            return Recognition(
                    id = id ?: throw missingProperty("id", "id", reader),
                    createdAt = createdAt ?: throw missingProperty("createdAt", "created_at", reader),
                    type = type,
                    senderId = senderId ?: throw missingProperty("senderId", "from_id", reader),
                    privacyFromApi = privacyFromApi as Privacy,
                    comments = comments as List<Comment>,
                    highFives = highFives ?: throw missingProperty("highFives", "high_five_ids", reader),
                    recipients = recipients as MutableList<String>,
                    flags = flags as MutableList<ReportingFlag>,
                    hidden = hidden ?: throw missingProperty("hidden", "hidden", reader),
                    coreValue = coreValue,
                    skills = skills ?: throw missingProperty("skills", "skills", reader),
                    points = points,
                    message = message ?: throw missingProperty("message", "message", reader),
                    from = from,
                    isSpecialRecognition = isSpecialRecognition as Boolean,
                    isPinned = isPinned,
                    tokenTypeName = tokenTypeName,
                    properties = properties
            )
        }
        // Kotlin's defaults constructor takes every parameter in order, then one Int mask and a
        // marker; the types listed must follow the primary constructor's parameters exactly or the
        // lookup throws.
        val localConstructor: Constructor<Recognition> = this.constructorRef
                ?: Recognition::class.java.getDeclaredConstructor(String::class.java, Date::class.java,
                        String::class.java, String::class.java, Privacy::class.java, List::class.java,
                        List::class.java, List::class.java, List::class.java, Boolean::class.javaPrimitiveType,
                        CoreValue::class.java, List::class.java, Int::class.javaObjectType, String::class.java,
                        FeedItemFrom::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
                        IPinnedRecognitionDetails::class.java, String::class.java,
                        RecognitionProperties::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required fields still throw missingProperty here. The null in the pinned-details slot is
        // replaced by the default because bit 17 is set, mask0 marks the other slots to default,
        // and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                createdAt ?: throw missingProperty("createdAt", "created_at", reader),
                type,
                senderId ?: throw missingProperty("senderId", "from_id", reader),
                privacyFromApi,
                comments,
                highFives ?: throw missingProperty("highFives", "high_five_ids", reader),
                recipients,
                flags,
                hidden ?: throw missingProperty("hidden", "hidden", reader),
                coreValue,
                skills ?: throw missingProperty("skills", "skills", reader),
                points,
                message ?: throw missingProperty("message", "message", reader),
                from,
                isSpecialRecognition,
                isPinned,
                null,
                tokenTypeName,
                properties,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: Recognition?) {
        // This adapter rejects null; callers that need to write null wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written on each call, nullable ones through their nullable adapters;
        // nothing is written for the pinned-details constructor parameter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("created_at")
        dateAdapter.toJson(writer, value.createdAt)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("from_id")
        stringAdapter.toJson(writer, value.senderId)
        writer.name("privacy")
        privacyAdapter.toJson(writer, value.privacyFromApi)
        writer.name("comments")
        listOfCommentAdapter.toJson(writer, value.comments)
        writer.name("high_five_ids")
        mutableListOfStringAdapter.toJson(writer, value.highFives)
        writer.name("to_ids")
        mutableListOfStringAdapter.toJson(writer, value.recipients)
        writer.name("flags")
        mutableListOfReportingFlagAdapter.toJson(writer, value.flags)
        writer.name("hidden")
        booleanAdapter.toJson(writer, value.hidden)
        // coreValue is written under company_tag, the same key fromJson reads it from.
        writer.name("company_tag")
        nullableCoreValueAdapter.toJson(writer, value.coreValue)
        writer.name("skills")
        listOfSkillAdapter.toJson(writer, value.skills)
        writer.name("points")
        nullableIntAdapter.toJson(writer, value.points)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("from")
        nullableFeedItemFromAdapter.toJson(writer, value.from)
        writer.name("isSpecialRecognition")
        booleanAdapter.toJson(writer, value.isSpecialRecognition)
        writer.name("isPinned")
        nullableBooleanAdapter.toJson(writer, value.isPinned)
        writer.name("tokenTypeName")
        nullableStringAdapter.toJson(writer, value.tokenTypeName)
        writer.name("properties")
        nullableRecognitionPropertiesAdapter.toJson(writer, value.properties)
        writer.endObject()
    }
}
