/*
 * Exposes a schema object type descriptor for GoalCategoryConnection, built once without extra
 * settings.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class GoalCategoryConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("GoalCategoryConnection").build()
  }
}
