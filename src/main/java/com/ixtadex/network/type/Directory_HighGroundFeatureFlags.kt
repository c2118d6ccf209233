/*
 * Schema object type descriptor named directory_HighGroundFeatureFlags, built once in the
 * companion object.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class Directory_HighGroundFeatureFlags {
    companion object {
        val type: ObjectType = ObjectType.Builder(name =
            "directory_HighGroundFeatureFlags").build()
    }
}
