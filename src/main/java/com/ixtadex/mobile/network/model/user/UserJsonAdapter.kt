/*
 * Reads and writes User with Moshi, mapping snake_case wire keys (first_name, job_title, image30,
 * display_group_names, start_date and others) onto the properties while keeping imageUpdatedAt as
 * it is. fromJson holds each key's value in a local while it walks the object, then builds the
 * User after endObject; toJson writes all sixteen keys back in the order of options. id,
 * first_name, last_name and initials are required non-null strings, and every other field may be
 * absent or null.
 */
package com.ixtadex.mobile.network.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

@Suppress("RedundantNullableReturnType", "unused", "FunctionName")
class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * pmMemberId and rrId are transient, so they are neither read nor written.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "first_name", "last_name", "initials", "avatar", "job_title", "image30", "image50", "image70", "image160", "display_group_names", "start_date", "birth_day", "birth_month", "roles", "imageUpdatedAt")

    /**
     * Shared by the four required string keys; what makes them required is the ?: throw after each
     * read.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by avatar, job_title and the four image sizes.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "avatar")

    /**
     * Reads display_group_names, a JSON array of strings, into groups.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "groups")

    /**
     * Shared by start_date and imageUpdatedAt. Moshi has no built-in Date adapter, so the accepted
     * date format is that of whichever Date adapter the given Moshi carries.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "startDate")

    /**
     * The Int is boxed so that birth_day and birth_month, which share this adapter, can come back
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "birthDay")

    /**
     * roles is read into a Set, so duplicate entries collapse: ["a", "a", "b"] gives two roles.
     */
    private val nullableSetOfStringAdapter: JsonAdapter<Set<String>?> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(), "roles")

    override fun toString(): String = "GeneratedJsonAdapter(User)"

    /**
     * Each local stays null until its key is read; a key seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): User {
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var initials: String? = null
        var avatar: String? = null
        var jobTitle: String? = null
        var image30Path: String? = null
        var image50Path: String? = null
        var image70Path: String? = null
        var image160Path: String? = null
        var groups: List<String>? = null
        var startDate: Date? = null
        var birthDay: Int? = null
        var birthMonth: Int? = null
        var roles: Set<String>? = null
        var imageUpdatedAt: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Branch numbers are positions in options, so inserting or removing a name there
                // shifts every later branch.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "first_name", reader)
                2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "last_name", reader)
                3 -> initials = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initials", "initials", reader)
                // From here on, a JSON null is kept as null rather than rejected.
                4 -> avatar = nullableStringAdapter.fromJson(reader)
                5 -> jobTitle = nullableStringAdapter.fromJson(reader)
                6 -> image30Path = nullableStringAdapter.fromJson(reader)
                7 -> image50Path = nullableStringAdapter.fromJson(reader)
                8 -> image70Path = nullableStringAdapter.fromJson(reader)
                9 -> image160Path = nullableStringAdapter.fromJson(reader)
                10 -> groups = nullableListOfStringAdapter.fromJson(reader)
                11 -> startDate = nullableDateAdapter.fromJson(reader)
                12 -> birthDay = nullableIntAdapter.fromJson(reader)
                13 -> birthMonth = nullableIntAdapter.fromJson(reader)
                14 -> roles = nullableSetOfStringAdapter.fromJson(reader)
                15 -> imageUpdatedAt = nullableDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, which is why skipName comes
                    // before skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing versus null, for example: {"id": "u1", "first_name": "A", "last_name": "B"}
        // fails here with missingProperty("initials", "initials"), whereas "initials": null would
        // already have failed in the loop with unexpectedNull. The required checks run in argument
        // order, so when several keys are absent, id is reported first.
        return User(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
            initials = initials ?: throw Util.missingProperty("initials", "initials", reader),
            avatar = avatar,
            jobTitle = jobTitle,
            image30Path = image30Path,
            image50Path = image50Path,
            image70Path = image70Path,
            image160Path = image160Path,
            groups = groups,
            startDate = startDate,
            birthDay = birthDay,
            birthMonth = birthMonth,
            roles = roles,
            imageUpdatedAt = imageUpdatedAt
        )
    }

    /**
     * fromJson accepts keys in any order, but this writes them in a fixed one. A null optional
     * field appears as an explicit null or is dropped, according to the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("initials")
        stringAdapter.toJson(writer, value_.initials)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("job_title")
        nullableStringAdapter.toJson(writer, value_.jobTitle)
        writer.name("image30")
        nullableStringAdapter.toJson(writer, value_.image30Path)
        writer.name("image50")
        nullableStringAdapter.toJson(writer, value_.image50Path)
        writer.name("image70")
        nullableStringAdapter.toJson(writer, value_.image70Path)
        writer.name("image160")
        nullableStringAdapter.toJson(writer, value_.image160Path)
        writer.name("display_group_names")
        nullableListOfStringAdapter.toJson(writer, value_.groups)
        writer.name("start_date")
        nullableDateAdapter.toJson(writer, value_.startDate)
        writer.name("birth_day")
        nullableIntAdapter.toJson(writer, value_.birthDay)
        writer.name("birth_month")
        nullableIntAdapter.toJson(writer, value_.birthMonth)
        writer.name("roles")
        nullableSetOfStringAdapter.toJson(writer, value_.roles)
        writer.name("imageUpdatedAt")
        nullableDateAdapter.toJson(writer, value_.imageUpdatedAt)
        writer.endObject()
    }
}
