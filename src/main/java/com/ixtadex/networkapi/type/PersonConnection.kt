/*
 * Holds a single shared ObjectType descriptor for the GraphQL type PersonConnection.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class PersonConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "PersonConnection"
    ).build()
  }
}
