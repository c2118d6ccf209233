/*
 * Exposes a schema object type descriptor for GoalHistory, built once without extra settings.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class GoalHistory {
  companion object {
    val type: ObjectType = ObjectType.Builder("GoalHistory").build()
  }
}
