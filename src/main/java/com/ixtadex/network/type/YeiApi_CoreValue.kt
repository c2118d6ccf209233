/*
 * Holds the Apollo ObjectType descriptor for the schema type "yeiApi_CoreValue", built once.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class YeiApi_CoreValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("yeiApi_CoreValue").build()
  }
}
