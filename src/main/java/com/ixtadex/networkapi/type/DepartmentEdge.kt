/*
 * Holds the schema descriptor for the DepartmentEdge GraphQL object type.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class DepartmentEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("DepartmentEdge").build()
  }
}
