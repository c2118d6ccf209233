/*
 * Holds a single shared ObjectType descriptor for the GraphQL type PersonEdge.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class PersonEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "PersonEdge"
    ).build()
  }
}
