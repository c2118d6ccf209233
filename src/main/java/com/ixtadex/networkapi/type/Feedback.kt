/*
 * Holds the schema descriptor for the Feedback GraphQL object type.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class Feedback {
  companion object {
    val type: ObjectType = ObjectType.Builder("Feedback").build()
  }
}
