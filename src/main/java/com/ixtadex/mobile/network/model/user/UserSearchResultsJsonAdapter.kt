/*
 * Converts UserSearchResults to and from a JSON object with the keys "users" and "meta". Each
 * value goes through a Moshi adapter that the constructor builds once. Reading puts each known key
 * into a nullable local and skips any other key. The result is built only after the closing brace,
 * so both keys must be present and non-null. Writing emits both keys in a fixed order.
 */
package com.ixtadex.mobile.network.model.user

import com.ixtadex.mobile.network.model.common.RequestMetaData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserSearchResultsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSearchResults>() {
    /**
     * The index order here matches the when branches in fromJson: "users" gives 0, "meta" gives 1,
     * and any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("users", "meta")

    private val listOfUserAdapter: JsonAdapter<List<User>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java), emptySet(), "users")

    private val requestMetaDataAdapter: JsonAdapter<RequestMetaData> =
            moshi.adapter(RequestMetaData::class.java, emptySet(), "meta")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UserSearchResults").append(')')
    }

    override fun fromJson(reader: JsonReader): UserSearchResults {
        var users: List<User>? = null
        var meta: RequestMetaData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with a JSON null fails here with unexpectedNull. An absent key
                // passes through the loop and fails later with missingProperty. If "users" appears
                // twice, the later list replaces the earlier one.
                0 -> users = listOfUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users", "users",
                        reader)
                1 -> meta = requestMetaDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserSearchResults(
                users = users ?: throw Util.missingProperty("users", "users", reader),
                meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserSearchResults?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("users")
        listOfUserAdapter.toJson(writer, value_.users)
        writer.name("meta")
        requestMetaDataAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
