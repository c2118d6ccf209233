/*
 * Holds the Apollo ObjectType descriptor for the schema type "directory_User", built once.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class Directory_User {
  companion object {
    val type: ObjectType = ObjectType.Builder("directory_User").build()
  }
}
