/*
 * Schema object type descriptor named activityFeed_BehaviorBonusItem, usable as a compiled field's
 * type.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class ActivityFeed_BehaviorBonusItem {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "activityFeed_BehaviorBonusItem").build()
    }
}
