/*
 * Moshi adapter for FeedItemConfiguration that chooses a subtype by trial: reading tries the
 * Normal shape first and falls back to Rollup, while writing dispatches on the runtime subtype.
 * Moshi supplies both subtype adapters as delegate parameters to each method.
 */
package com.ixtadex.mobile.network.util

import com.ixtadex.mobile.domain.model.post.FeedItemConfiguration
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import timber.log.Timber

class FeedItemConfigurationAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        rollupDelegate: JsonAdapter<FeedItemConfiguration.Rollup>,
        normalFeedItemDelegate: JsonAdapter<FeedItemConfiguration.Normal>
    ): FeedItemConfiguration? {
        // Any token other than an object, including a JSON null, is rejected with
        // JsonDataException.
        when (jsonReader.peek()) {
            JsonReader.Token.BEGIN_OBJECT -> {
                // Read the object once so the rollup fallback can parse it again
                val jsonValue = jsonReader.readJsonValue()
                return try {
                    normalFeedItemDelegate.fromJsonValue(jsonValue)
                } catch (e: Throwable) {
                    Timber.e(e, "Could not deserialize normal post")
                    // If the rollup parse also fails, its exception propagates and the first
                    // failure is only logged.
                    rollupDelegate.fromJsonValue(jsonValue)
                }
            }
            else -> throw JsonDataException("Unable to parse rollup data")
        }
    }

    @ToJson
    fun toJson(
        jsonWriter: JsonWriter, feedItemConfiguration: FeedItemConfiguration,
        rollupDelegate: JsonAdapter<FeedItemConfiguration.Rollup>,
        normalFeedItemDelegate: JsonAdapter<FeedItemConfiguration.Normal>
    ) {
        // Each subtype is written by its own adapter, and no extra type marker is added.
        when (feedItemConfiguration) {
            is FeedItemConfiguration.Normal -> normalFeedItemDelegate.toJson(jsonWriter, feedItemConfiguration)
            is FeedItemConfiguration.Rollup -> rollupDelegate.toJson(jsonWriter, feedItemConfiguration)
        }
    }
}
