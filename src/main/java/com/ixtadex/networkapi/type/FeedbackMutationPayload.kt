/*
 * Holds the Apollo ObjectType descriptor named FeedbackMutationPayload as a companion value.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class FeedbackMutationPayload {
  companion object {
    val type = ObjectType.Builder("FeedbackMutationPayload").build()
  }
}
