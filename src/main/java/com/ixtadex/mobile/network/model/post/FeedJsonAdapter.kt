/*
 * Converts a Feed to and from a JSON object with the keys "posts", "rollups", "pinnedRecognitions"
 * and "rollup_older_than". Each value goes through an adapter taken from the Moshi instance at
 * construction. fromJson collects values into locals as keys arrive, in any order, and builds the
 * Feed after the object closes. posts is required; the other three may be absent or null. toJson
 * writes the same four keys in a fixed order.
 */
package com.ixtadex.mobile.network.model.post

import com.ixtadex.mobile.domain.model.post.FeedItemConfiguration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Feed>() {
    /**
     * Each name's position here is the index selectName returns in fromJson, so reordering this
     * list without changing the when branches would mismatch the fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("posts", "rollups", "pinnedRecognitions", "rollup_older_than")

    /**
     * Elements of posts may be null, but the list itself may not.
     */
    private val listOfNullableFeedItemAdapter: JsonAdapter<List<FeedItem?>> =
        moshi.adapter<List<FeedItem?>>(
            Types.newParameterizedType(List::class.java, FeedItem::class.java),
            kotlin.collections.emptySet(),
            "posts",
        )

    private val nullableListOfFeedItemConfigurationAdapter: JsonAdapter<List<FeedItemConfiguration>?> =
        moshi.adapter<List<FeedItemConfiguration>?>(
            Types.newParameterizedType(List::class.java, FeedItemConfiguration::class.java),
            kotlin.collections.emptySet(),
            "rollups",
        )

    private val nullableListOfPinnedRecognitionModelAdapter: JsonAdapter<List<PinnedRecognitionModel>?> =
        moshi.adapter<List<PinnedRecognitionModel>?>(
            Types.newParameterizedType(List::class.java, PinnedRecognitionModel::class.java),
            kotlin.collections.emptySet(),
            "pinnedRecognitions",
        )

    /**
     * The JSON key read and written for this value is "rollup_older_than", not the name passed
     * here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            kotlin.collections.emptySet(),
            "rollupOlderThan",
        )

    override fun fromJson(reader: JsonReader): Feed {
        var posts: List<FeedItem?>? = null
        var rollups: List<FeedItemConfiguration>? = null
        var pinnedRecognitions: List<PinnedRecognitionModel>? = null
        var rollupOlderThan: String? = null

        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for posts throws immediately; an absent posts key throws at
                    // construction.
                    posts =
                        listOfNullableFeedItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "posts",
                            "posts",
                            reader,
                        )
                }

                1 -> {
                    // An absent key and a null value both leave rollups null in the Feed.
                    rollups = nullableListOfFeedItemConfigurationAdapter.fromJson(reader)
                }

                2 -> {
                    pinnedRecognitions = nullableListOfPinnedRecognitionModelAdapter.fromJson(reader)
                }

                3 -> {
                    rollupOlderThan =
                        nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The posts check runs only after endObject, so the whole object has been consumed before
        // a missing posts throws.
        return Feed(
            posts = posts ?: throw Util.missingProperty("posts", "posts", reader),
            rollups = rollups,
            pinnedRecognitions = pinnedRecognitions,
            rollupOlderThan = rollupOlderThan,
        )
    }

    @Suppress("ktlint:standard:max-line-length")
    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: Feed?,
    ) {
        // Passing null throws. A caller that must write a null Feed has to use the nullSafe()
        // wrapper of this adapter.
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("posts")
        listOfNullableFeedItemAdapter.toJson(writer, value_.posts)
        writer.name("rollups")
        nullableListOfFeedItemConfigurationAdapter.toJson(writer, value_.rollups)
        writer.name("pinnedRecognitions")
        nullableListOfPinnedRecognitionModelAdapter.toJson(writer, value_.pinnedRecognitions)
        writer.name("rollup_older_than")
        nullableStringAdapter.toJson(writer, value_.rollupOlderThan)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(26) {
            append("GeneratedJsonAdapter(").append("Feed").append(')')
        }
}
