/*
 * Holds the Apollo ObjectType descriptor for the schema type "directory_Points", built once.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class Directory_Points {
  companion object {
    val type: ObjectType = ObjectType.Builder("directory_Points").build()
  }
}
