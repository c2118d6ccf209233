/*
 * Holds only the schema descriptor for the GraphQL Comment object type.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

/**
 *  Comments
 */
class Comment {
  companion object {
    val type: ObjectType = ObjectType.Builder("Comment").build()
  }
}
