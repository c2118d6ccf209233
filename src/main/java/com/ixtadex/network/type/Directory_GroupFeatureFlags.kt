/*
 * Declares directory_GroupFeatureFlags, the type of the nullable groupFeatureFlags field under
 * directory_me in ViewerQuerySelections.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class Directory_GroupFeatureFlags {
    companion object {
        val type: ObjectType = ObjectType.Builder(name =
            "directory_GroupFeatureFlags").build()
    }
}
