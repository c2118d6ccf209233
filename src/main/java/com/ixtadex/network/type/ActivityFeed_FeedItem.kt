/*
 * Declares the activityFeed_FeedItem union, whose members are exactly three object types:
 * recognition activity, redemption rollup and behavior bonus rollup.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.UnionType

class ActivityFeed_FeedItem {
    companion object {
        val type: UnionType = UnionType(
            "activityFeed_FeedItem",
            ActivityFeed_RecognitionActivity.type,
            ActivityFeed_RedemptionRollup.type, ActivityFeed_BehaviorBonusRollup.type
        )
    }
}
