/*
 * Converts FeedSkillResults to and from a JSON object with the keys "skills" and "meta", handing
 * each value to an adapter that the Moshi instance supplies at construction. Reading fills two
 * nullable locals in whatever order the keys arrive and skips unknown keys. It builds the result
 * only after the object closes, so an explicit null or an absent key both throw. Writing emits
 * both keys in a fixed order.
 */
package com.ixtadex.mobile.network.model.post

import com.ixtadex.mobile.network.model.common.RequestMetaData
import com.ixtadex.mobile.network.model.company.Skill
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantNullableReturnType")
class FeedSkillResultsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedSkillResults>() {
    /**
     * Position in this list is what selectName returns: 0 for "skills", 1 for "meta", and -1 for
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("skills", "meta")

    private val skillsAdapter: JsonAdapter<List<Skill>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Skill::class.java), emptySet(),
            "skills")

    private val requestMetaDataAdapter: JsonAdapter<RequestMetaData> =
        moshi.adapter(RequestMetaData::class.java, emptySet(), "meta")

    override fun toString(): String = "GeneratedJsonAdapter(FeedSkillResults)"

    override fun fromJson(reader: JsonReader): FeedSkillResults {
        var skills: List<Skill>? = null
        var meta: RequestMetaData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 ->
                    skills = skillsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("skills", "skills", reader)
                1 ->
                    meta = requestMetaDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked here rather than inside the loop, so they are reported only
        // after the whole object has been consumed.
        return FeedSkillResults(
            skills = skills ?: throw Util.missingProperty("skills", "skills", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedSkillResults?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("skills")
        skillsAdapter.toJson(writer, value_.skills)
        writer.name("meta")
        requestMetaDataAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
