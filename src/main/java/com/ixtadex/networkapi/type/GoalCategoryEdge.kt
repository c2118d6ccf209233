/*
 * Exposes a schema object type descriptor for GoalCategoryEdge, built once without extra settings.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class GoalCategoryEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("GoalCategoryEdge").build()
  }
}
