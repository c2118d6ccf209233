/*
 * Converts UserList to and from JSON by hand with Moshi's streaming reader and writer. The
 * constructor gets a List<User> adapter and a nullable Int adapter from the given Moshi instance.
 * Both directions pass each field's value to those adapters. Writing always emits users before
 * total_count.
 */
package com.ixtadex.mobile.network.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserList>() {
    /**
     * The order here sets the indexes: selectName returns 0 for users, 1 for total_count and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("users", "total_count")

    private val listOfUserAdapter: JsonAdapter<List<User>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java), emptySet(), "users")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalCount")

    override fun fromJson(reader: JsonReader): UserList {
        var users: List<User>? = null
        var totalCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A users key whose value is JSON null throws here instead of yielding an empty
                // list.
                0 -> users = listOfUserAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("users", "users", reader)
                1 -> totalCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed along with its value, so the next hasNext call
                    // starts at the following name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If users never appeared, this throws; an absent total_count simply stays null.
        return UserList(
            users = users ?: throw Util.missingProperty("users", "users", reader),
            totalCount = totalCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("users")
        listOfUserAdapter.toJson(writer, value_.users)
        writer.name("total_count")
        nullableIntAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserList").append(')')
    }
}
