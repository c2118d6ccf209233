/*
 * Exposes a schema object type descriptor for GoalConnection, built once without extra settings.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class GoalConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("GoalConnection").build()
  }
}
