/*
 * Holds a feed item's raw type string and its behavior-bonus flag, and maps the pair to a finer
 * ActualType. ActualType is computed again on each read and never stored.
 */
package com.ixtadex.mobile.network.model.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import timber.log.Timber

@JsonClass(generateAdapter = true)
data class FeedItemTypeData(
    val type: String,
    @Json(name = "is_behavior_bonus")
    val isBehaviorBonus: Boolean? = false,
) {
    enum class ActualType {
        RECOGNITION,
        SPECIAL_RECOGNITION,
        BEHAVIOR_BONUS,
        REWARD,
    }

    val actualType: ActualType
        get() =
            when (type.uppercase()) {
                FeedItemType.RECOGNITION.name -> {
                    ActualType.RECOGNITION
                }

                FeedItemType.SPECIAL_RECOGNITION.name -> {
                    ActualType.SPECIAL_RECOGNITION
                }

                FeedItemType.REDEEM_POINTS.name -> {
                    // Only true gives BEHAVIOR_BONUS; false and null both give REWARD. For
                    // example, {"type":"redeem_points"} with no flag reads as REWARD.
                    when (isBehaviorBonus) {
                        true -> ActualType.BEHAVIOR_BONUS
                        else -> ActualType.REWARD
                    }
                }

                else -> {
                    Timber.w("Possible unhandled FeedItem type: -> $type")
                    ActualType.RECOGNITION
                }
            }
}
