/*
 * Holds the Apollo ObjectType descriptor for the schema's root Query type.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
