/*
 * Holds a single shared ObjectType descriptor for the GraphQL type PeopleSegment.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class PeopleSegment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "PeopleSegment"
    ).build()
  }
}
