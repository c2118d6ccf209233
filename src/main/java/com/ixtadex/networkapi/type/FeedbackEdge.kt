/*
 * Holds the Apollo ObjectType descriptor named FeedbackEdge as a companion value.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class FeedbackEdge {
  companion object {
    val type = ObjectType.Builder("FeedbackEdge").build()
  }
}
