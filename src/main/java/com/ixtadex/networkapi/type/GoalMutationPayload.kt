/*
 * Exposes a schema object type descriptor for GoalMutationPayload, built once without extra
 * settings.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class GoalMutationPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("GoalMutationPayload").build()
  }
}
