/*
 * Declares the LegacyActionItem object type with only its name set.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class LegacyActionItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("LegacyActionItem")
        .build()
  }
}
