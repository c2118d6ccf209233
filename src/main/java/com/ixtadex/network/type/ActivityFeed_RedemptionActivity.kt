/*
 * Declares activityFeed_RedemptionActivity as an object type, separate from the redemption rollup
 * in the feed union.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class ActivityFeed_RedemptionActivity {
    companion object {
        val type: ObjectType = ObjectType.Builder(name =
            "activityFeed_RedemptionActivity").build()
    }
}
