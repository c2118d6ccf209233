/*
 * Declares the activityFeed_DateTime custom scalar, mapped to kotlin.Any, so no typed conversion
 * is implied.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.CustomScalarType

class ActivityFeed_DateTime {
    companion object {
        val type: CustomScalarType =
            CustomScalarType("activityFeed_DateTime", "kotlin.Any")
    }
}
