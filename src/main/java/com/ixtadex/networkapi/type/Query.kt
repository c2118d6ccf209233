/*
 * Declares the GraphQL Query object type by name for Apollo type references.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
