/*
 * Converts BonusRedemption objects to and from JSON objects with Moshi, mapping snake_case keys
 * such as created_at and from_id onto the Kotlin properties. One nested Moshi adapter per property
 * type is resolved once in the constructor and reused for both reading and writing. fromJson
 * collects each field into a local variable and records in a bit mask which defaultable properties
 * appeared. It then builds the object either through the primary constructor or, when some
 * defaults are needed, through a reflectively found constructor that is cached across calls.
 */
package com.ixtadex.mobile.network.model.bonus

import com.ixtadex.mobile.network.model.common.ItemOrder
import com.ixtadex.mobile.network.model.common.Privacy
import com.ixtadex.mobile.network.model.post.Comment
import com.ixtadex.mobile.network.model.post.FeedItemFrom
import com.ixtadex.mobile.network.model.post.ReportingFlag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class BonusRedemptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BonusRedemption>() {
    /**
     * Caches the reflectively found defaults constructor, and volatile makes a value stored by one
     * thread visible to others. Two threads racing on the first lookup may each look it up, and
     * the last store wins.
     */
    @Volatile
    private var constructorRef: Constructor<BonusRedemption>? = null

    /**
     * Key order here fixes the indices that selectName returns and that the when branches in
     * fromJson match on, so inserting a key means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at", "points",
            "from_id", "privacy", "comments", "high_five_ids", "flags", "hidden",
            "self_reporting_comment", "item", "item_order", "from", "tokenTypeName")

    /**
     * Shared by id and from_id; the name passed here only labels Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "createdAt")

    /**
     * Uses the boxed Int type so that a JSON null yields null instead of failing, which matches
     * the nullable points property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "points")

    private val privacyAdapter: JsonAdapter<Privacy> = moshi.adapter(Privacy::class.java,
            emptySet(), "privacyFromApi")

    private val listOfCommentAdapter: JsonAdapter<List<Comment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Comment::class.java),
            emptySet(), "comments")

    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "highFives")

    private val mutableListOfReportingFlagAdapter: JsonAdapter<MutableList<ReportingFlag>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            ReportingFlag::class.java), emptySet(), "flags")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hidden")

    /**
     * Shared by self_reporting_comment and tokenTypeName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "selfReportingComment")

    private val nullableBehaviorBonusAdapter: JsonAdapter<BehaviorBonus?> =
            moshi.adapter(BehaviorBonus::class.java, emptySet(), "item")

    private val nullableItemOrderAdapter: JsonAdapter<ItemOrder?> =
            moshi.adapter(ItemOrder::class.java, emptySet(), "itemOrder")

    private val nullableFeedItemFromAdapter: JsonAdapter<FeedItemFrom?> =
            moshi.adapter(FeedItemFrom::class.java, emptySet(), "from")

    override fun toString(): String {
        // Capacity 37 equals the length of the finished string: 21 for the prefix, 15 for the
        // class name and 1 for the parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("BonusRedemption").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): BonusRedemption {
        var id: String? = null
        var createdAt: Date? = null
        var points: Int? = null
        var senderId: String? = null
        var privacyFromApi: Privacy? = null
        var comments: List<Comment>? = null
        var highFives: MutableList<String>? = null
        var flags: MutableList<ReportingFlag>? = null
        var hidden: Boolean? = null
        var selfReportingComment: String? = null
        var item: BehaviorBonus? = null
        var itemOrder: ItemOrder? = null
        var from: FeedItemFrom? = null
        var tokenTypeName: String? = null
        // Starts with every bit set, and a branch clears bit n when it reads the defaultable
        // property at constructor position n; for example, privacy at position 4 clears 0x10. Only
        // seven bits are ever cleared: 4, 5, 7, 10, 11, 12 and 13.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped, name and value together, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null fails at once with unexpectedNull,
                    // while a missing key is caught only after the object ends, through
                    // missingProperty. A repeated key keeps its last value.
                    id = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    createdAt = dateAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("createdAt", "created_at", reader)
                }
                2 -> {
                    // points never touches the mask: whether absent or null, it reaches the
                    // constructor as null.
                    points = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    senderId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("senderId", "from_id", reader)
                }
                4 -> {
                    privacyFromApi = privacyAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("privacyFromApi", "privacy", reader)

                    // The bit is cleared only after a non-null value is stored, which lets the
                    // primary-constructor call cast privacyFromApi without a null check.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    comments = listOfCommentAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("comments", "comments", reader)

                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    highFives = mutableListOfStringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("highFives", "high_five_ids", reader)
                }
                7 -> {
                    flags = mutableListOfReportingFlagAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("flags", "flags", reader)

                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    hidden = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("hidden", "hidden", reader)
                }
                9 -> {
                    selfReportingComment = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    // An explicit JSON null still clears the bit, so null is passed to the
                    // constructor and overrides the property's default instead of falling back to
                    // it.
                    item = nullableBehaviorBonusAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    itemOrder = nullableItemOrderAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    from = nullableFeedItemFromAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    tokenTypeName = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffdfff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffc34f is -1 with bits 4, 5, 7, 10, 11, 12 and 13 cleared, so this path runs only
        // when all seven defaultable keys were present. If flags is absent, bit 7 stays set, mask0
        // is 0xffffc3cf, and the else branch runs.
        return if (mask0 == 0xffffc34f.toInt()) {
            BonusRedemption(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at",
                        reader),
                points = points,
                senderId = senderId ?: throw Util.missingProperty("senderId", "from_id", reader),
                privacyFromApi = privacyFromApi as Privacy,
                comments = comments as List<Comment>,
                highFives = highFives ?: throw Util.missingProperty("highFives", "high_five_ids",
                        reader),
                flags = flags as MutableList<ReportingFlag>,
                hidden = hidden ?: throw Util.missingProperty("hidden", "hidden", reader),
                selfReportingComment = selfReportingComment,
                item = item,
                itemOrder = itemOrder,
                from = from,
                tokenTypeName = tokenTypeName
            )
        } else {
            // The parameter list mirrors the property types, followed by a trailing Int mask and
            // the marker type. That is the shape of Kotlin's synthetic constructor, which fills in
            // defaults for parameters whose mask bit is set.
            val localConstructor: Constructor<BonusRedemption> = constructorRef ?:
            BonusRedemption::class.java.getDeclaredConstructor(String::class.java,
                    Date::class.java, Int::class.javaObjectType, String::class.java,
                    Privacy::class.java, List::class.java, List::class.java, List::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, BehaviorBonus::class.java,
                    ItemOrder::class.java, FeedItemFrom::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The final null fills the marker parameter, and the mask tells the constructor which
            // of privacy, comments, flags, item, item_order, from and tokenTypeName to take from
            // defaults.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                points,
                senderId ?: throw Util.missingProperty("senderId", "from_id", reader),
                privacyFromApi,
                comments,
                highFives ?: throw Util.missingProperty("highFives", "high_five_ids", reader),
                flags,
                hidden ?: throw Util.missingProperty("hidden", "hidden", reader),
                selfReportingComment,
                item,
                itemOrder,
                from,
                tokenTypeName,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all fourteen keys in the same order as options, reusing the adapters used for
     * reading. Null values of the nullable properties are emitted or dropped according to the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: BonusRedemption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("created_at")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.name("points")
        nullableIntAdapter.toJson(writer, value_.points)
        writer.name("from_id")
        stringAdapter.toJson(writer, value_.senderId)
        writer.name("privacy")
        privacyAdapter.toJson(writer, value_.privacyFromApi)
        writer.name("comments")
        listOfCommentAdapter.toJson(writer, value_.comments)
        writer.name("high_five_ids")
        mutableListOfStringAdapter.toJson(writer, value_.highFives)
        writer.name("flags")
        mutableListOfReportingFlagAdapter.toJson(writer, value_.flags)
        writer.name("hidden")
        booleanAdapter.toJson(writer, value_.hidden)
        writer.name("self_reporting_comment")
        nullableStringAdapter.toJson(writer, value_.selfReportingComment)
        writer.name("item")
        nullableBehaviorBonusAdapter.toJson(writer, value_.item)
        writer.name("item_order")
        nullableItemOrderAdapter.toJson(writer, value_.itemOrder)
        writer.name("from")
        nullableFeedItemFromAdapter.toJson(writer, value_.from)
        writer.name("tokenTypeName")
        nullableStringAdapter.toJson(writer, value_.tokenTypeName)
        writer.endObject()
    }
}
