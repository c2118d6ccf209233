/*
 * Exposes a schema object type descriptor for GoalCommentMutationPayload, built once without extra
 * settings.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class GoalCommentMutationPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("GoalCommentMutationPayload").build()
  }
}
