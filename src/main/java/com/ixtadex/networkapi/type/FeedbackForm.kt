/*
 * Holds the Apollo ObjectType descriptor named FeedbackForm as a companion value.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class FeedbackForm {
  companion object {
    val type = ObjectType.Builder("FeedbackForm").build()
  }
}
