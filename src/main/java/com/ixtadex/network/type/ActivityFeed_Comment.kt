/*
 * Schema object type descriptor for activityFeed_Comment, exposed through the companion's type
 * property.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class ActivityFeed_Comment {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "activityFeed_Comment").build()
    }
}
