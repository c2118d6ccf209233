/*
 * Declares the activityFeed_BehaviorBonusRollup object type, one of the three members of the
 * activityFeed_FeedItem union.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class ActivityFeed_BehaviorBonusRollup {
    companion object {
        val type: ObjectType = ObjectType.Builder(name =
            "activityFeed_BehaviorBonusRollup").build()
    }
}
