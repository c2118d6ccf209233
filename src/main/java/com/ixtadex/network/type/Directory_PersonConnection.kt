/*
 * Holds the Apollo ObjectType descriptor for the schema type "directory_PersonConnection", built
 * once.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class Directory_PersonConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("directory_PersonConnection").build()
  }
}
