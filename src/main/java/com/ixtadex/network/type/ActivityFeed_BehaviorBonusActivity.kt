/*
 * Registers activityFeed_BehaviorBonusActivity as a schema object type that compiled fields can
 * reference.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class ActivityFeed_BehaviorBonusActivity {
    companion object {
        val type: ObjectType = ObjectType.Builder(name =
            "activityFeed_BehaviorBonusActivity").build()
    }
}
