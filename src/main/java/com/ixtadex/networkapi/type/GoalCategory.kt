/*
 * Exposes a schema object type descriptor for GoalCategory, built once without extra settings.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class GoalCategory {
  companion object {
    val type: ObjectType = ObjectType.Builder("GoalCategory").build()
  }
}
