/*
 * Converts FeedItemTypeData to and from a JSON object with the keys "type" and
 * "is_behavior_bonus". fromJson records in a bit mask which defaultable fields the JSON actually
 * supplied. If the JSON supplied them, it calls the ordinary constructor. If a default has to
 * apply, it looks up Kotlin's default-argument constructor by reflection once and caches it in
 * constructorRef.
 */
package com.ixtadex.mobile.network.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedItemTypeDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedItemTypeData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "is_behavior_bonus")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            kotlin.collections.emptySet(),
            "type",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            kotlin.collections.emptySet(),
            "isBehaviorBonus",
        )

    @Volatile
    private var constructorRef: Constructor<FeedItemTypeData>? = null

    override fun fromJson(reader: JsonReader): FeedItemTypeData {
        var type: String? = null
        var isBehaviorBonus: Boolean? = false

        // Starts with every bit set. A set bit tells the default-argument constructor to use that
        // parameter's default. Bit 1 (0x2) belongs to isBehaviorBonus, which is parameter index 1.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                }

                1 -> {
                    // An explicit null is kept as null and is not replaced by the default false.
                    isBehaviorBonus = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_0002.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with bit 1 cleared, which means is_behavior_bonus was present. For
        // example, {"type":"a","is_behavior_bonus":null} gives mask -3 and takes this branch.
        // {"type":"a"} keeps -1 and goes to the else branch, where isBehaviorBonus defaults to
        // false.
        if (mask1 == 0xffff_fffd.toInt()) {
            return FeedItemTypeData(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                isBehaviorBonus = isBehaviorBonus,
            )
        } else {
            val localConstructor: Constructor<FeedItemTypeData> =
                this.constructorRef ?: FeedItemTypeData::class.java.getDeclaredConstructor(
                    String::class.java,
                    java.lang.Boolean::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The arguments follow the reflected signature: the two fields, then the mask, then a
            // null marker.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                isBehaviorBonus,
                mask1,
                null,
            )
        }
    }

    @Suppress("ktlint:standard:max-line-length")
    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: FeedItemTypeData?,
    ) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("is_behavior_bonus")
        nullableBooleanAdapter.toJson(writer, value_.isBehaviorBonus)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("FeedItemTypeData").append(')')
        }
}
