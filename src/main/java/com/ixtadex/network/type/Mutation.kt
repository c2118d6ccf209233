/*
 * Holds the Apollo ObjectType descriptor for the schema's root Mutation type.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
