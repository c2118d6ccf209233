package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The connection type for [Feedback].
 */
class FeedbackConnection {
  companion object {
    /**
     * Holds only the schema name FeedbackConnection, with no interfaces declared.
     */
    val type: ObjectType = ObjectType.Builder("FeedbackConnection").build()
  }
}
