/*
 * Converts UserStats to and from a JSON object with snake_case keys, where skill_stats maps to
 * topSkills and tag_stats maps to topTags. Reading stores each field in a local nullable variable
 * through a shared Moshi adapter for its type. UserStats is built only after the whole object has
 * been read. The two booleans and followerIds are required and must not be null, while both stat
 * lists may be absent or null. Writing always emits all five keys in a fixed order.
 */
package com.ixtadex.mobile.network.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserStatsJsonAdapter(moshi: Moshi) : JsonAdapter<UserStats>() {
    /**
     * The position of each key here is the index that selectName returns, so the when branches in
     * fromJson must be renumbered if keys are added or reordered.
     */
    private val options = JsonReader.Options.of(
            "has_dob_restricted", "has_start_date_restricted", "skill_stats",
            "tag_stats", "follower_ids")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "hasDobRestricted")

    /**
     * One adapter serves both skill_stats and tag_stats, since both hold List<UserStat>.
     */
    private val nullableListOfUserStatAdapter = moshi.adapter<List<UserStat>>(
            Types.newParameterizedType(List::class.java, UserStat::class.java),
            emptySet(), "topSkills")

    private val setOfStringAdapter = moshi.adapter<Set<String>>(
            Types.newParameterizedType(Set::class.java, String::class.java),
            emptySet(), "followerIds")

    override fun fromJson(reader: JsonReader): UserStats {
        var hasDobRestricted: Boolean? = null
        var hasStartDateRestricted: Boolean? = null
        var topSkills: List<UserStat>? = null
        var topTags: List<UserStat>? = null
        var followerIds: Set<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, and -1 means the name matched
            // none of the options.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, whereas an absent key is caught later
                // by missingProperty.
                0 -> hasDobRestricted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasDobRestricted",
                        "has_dob_restricted", reader)
                1 -> hasStartDateRestricted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasStartDateRestricted",
                        "has_start_date_restricted", reader)
                2 -> topSkills = nullableListOfUserStatAdapter.fromJson(reader)
                3 -> topTags = nullableListOfUserStatAdapter.fromJson(reader)
                4 -> followerIds = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followerIds",
                        "follower_ids", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked only after endObject, so a missing key is reported once the
        // whole object has been consumed.
        return UserStats(
                hasDobRestricted=hasDobRestricted ?: throw Util.missingProperty("hasDobRestricted", "has_dob_restricted", reader),
                hasStartDateRestricted=hasStartDateRestricted ?: throw Util.missingProperty("hasStartDateRestricted",
                        "has_start_date_restricted", reader),
                topSkills=topSkills,
                topTags=topTags,
                followerIds=followerIds ?: throw Util.missingProperty("followerIds", "follower_ids", reader))
    }

    override fun toJson(writer: JsonWriter, value: UserStats?) {
        // Callers that need null must wrap this adapter with nullSafe(), which handles null before
        // this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("has_dob_restricted")
        booleanAdapter.toJson(writer, value.hasDobRestricted)

        writer.name("has_start_date_restricted")
        booleanAdapter.toJson(writer, value.hasStartDateRestricted)

        writer.name("skill_stats")
        nullableListOfUserStatAdapter.toJson(writer, value.topSkills)

        writer.name("tag_stats")
        nullableListOfUserStatAdapter.toJson(writer, value.topTags)

        writer.name("follower_ids")
        setOfStringAdapter.toJson(writer, value.followerIds)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserStats)".toString()
    }
}
