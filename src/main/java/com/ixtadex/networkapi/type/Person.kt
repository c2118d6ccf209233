/*
 * Holds a single shared ObjectType descriptor for the GraphQL type Person.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class Person {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Person"
    ).build()
  }
}
