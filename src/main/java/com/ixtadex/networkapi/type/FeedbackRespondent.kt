/*
 * Holds the Apollo ObjectType descriptor named FeedbackRespondent as a companion value.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class FeedbackRespondent {
  companion object {
    val type = ObjectType.Builder("FeedbackRespondent").build()
  }
}
