package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Exposes a schema object type descriptor for GoalPermissions, built once without extra settings.
 */
class GoalPermissions {
  companion object {
    val type: ObjectType = ObjectType.Builder("GoalPermissions").build()
  }
}
