/*
 * Provides an Apollo object-type descriptor named GoalsCapabilities, built from its name alone.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class GoalsCapabilities {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("GoalsCapabilities").build()
  }
}
