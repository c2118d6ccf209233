/*
 * Registers the FeedbackSubject object type by name only, with no fields or interfaces.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class FeedbackSubject {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FeedbackSubject").build()
  }
}
