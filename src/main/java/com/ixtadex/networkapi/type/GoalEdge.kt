/*
 * Exposes a schema object type descriptor for GoalEdge, built once without extra settings.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class GoalEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("GoalEdge").build()
  }
}
