/*
 * Describes the Department GraphQL object type, which implements the IGroup interface.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class Department {
  companion object {
    val type: ObjectType = ObjectType.Builder("Department")
      .interfaces(listOf(IGroup.type))
      .build()
  }
}
