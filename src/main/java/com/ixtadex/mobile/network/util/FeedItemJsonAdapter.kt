/*
 * Moshi adapter for the FeedItem hierarchy that reads each item twice: first as FeedItemTypeData
 * to learn its actualType, then as the concrete class that this type selects. The JSON is buffered
 * with readJsonValue so that both passes see the same value. Writing dispatches on the runtime
 * class instead.
 */
package com.ixtadex.mobile.network.util

import com.ixtadex.mobile.network.model.bonus.BonusRedemption
import com.ixtadex.mobile.network.model.post.FeedItem
import com.ixtadex.mobile.network.model.post.FeedItemTypeData
import com.ixtadex.mobile.network.model.post.Recognition
import com.ixtadex.mobile.network.model.reward.RewardRedemption
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class FeedItemJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        typeDataDelegate: JsonAdapter<FeedItemTypeData>,
        recognitionDelegate: JsonAdapter<Recognition>,
        bonusDelegate: JsonAdapter<BonusRedemption>,
        rewardDelegate: JsonAdapter<RewardRedemption>
    ): FeedItem? {
        val jsonValue = jsonReader.readJsonValue()
        val data = typeDataDelegate.fromJsonValue(jsonValue)
        // Both SPECIAL_RECOGNITION and RECOGNITION map to Recognition, and a null type-data result
        // or any other actualType yields null instead of an error.
        return when (data?.actualType) {
            FeedItemTypeData.ActualType.SPECIAL_RECOGNITION, FeedItemTypeData.ActualType.RECOGNITION ->
                recognitionDelegate.fromJsonValue(jsonValue)
            FeedItemTypeData.ActualType.BEHAVIOR_BONUS -> bonusDelegate.fromJsonValue(jsonValue)
            FeedItemTypeData.ActualType.REWARD -> rewardDelegate.fromJsonValue(jsonValue)
            else -> null
        }
    }

    @ToJson
    fun toJson(
        jsonWriter: JsonWriter, feedItem: FeedItem,
        recognitionDelegate: JsonAdapter<Recognition>,
        bonusDelegate: JsonAdapter<BonusRedemption>,
        rewardDelegate: JsonAdapter<RewardRedemption>
    ) {
        // Only Recognition, BonusRedemption and RewardRedemption can be written, and any other
        // FeedItem throws JsonDataException.
        when (feedItem) {
            is Recognition -> recognitionDelegate.toJson(jsonWriter, feedItem)
            is BonusRedemption -> bonusDelegate.toJson(jsonWriter, feedItem)
            is RewardRedemption -> rewardDelegate.toJson(jsonWriter, feedItem)
            else -> throw JsonDataException("Unable to serialize feed item")
        }
    }
}
