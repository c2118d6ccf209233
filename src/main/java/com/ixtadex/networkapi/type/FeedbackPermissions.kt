/*
 * Holds the Apollo ObjectType descriptor named FeedbackPermissions as a companion value.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class FeedbackPermissions {
  companion object {
    val type = ObjectType.Builder("FeedbackPermissions").build()
  }
}
