/*
 * Reads and writes BonusRedemptionsResponse as a JSON object with a single posts array, handing
 * each element to the BonusRedemption adapter that Moshi resolves for the list type. Unknown keys
 * are skipped, and the response is built only after the whole object has been consumed.
 */
package com.ixtadex.mobile.network.model.bonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BonusRedemptionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BonusRedemptionsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("posts")

    private val listOfBonusRedemptionAdapter: JsonAdapter<List<BonusRedemption>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BonusRedemption::class.java),
            emptySet(), "posts")

    override fun toString(): String {
        // 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for the
        // parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("BonusRedemptionsResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): BonusRedemptionsResponse {
        var posts: List<BonusRedemption>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A posts key holding JSON null fails here, while an absent key fails below
                    // with missingProperty, after endObject. A repeated posts key keeps the last
                    // list.
                    posts = listOfBonusRedemptionAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("posts", "posts", reader)
                }
            }
        }
        reader.endObject()
        return BonusRedemptionsResponse(
            posts = posts ?: throw Util.missingProperty("posts", "posts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BonusRedemptionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("posts")
        listOfBonusRedemptionAdapter.toJson(writer, value_.posts)
        writer.endObject()
    }
}
