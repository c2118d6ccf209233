/*
 * Holds the Apollo ObjectType descriptor for the schema type "yeiApi_Address", built once.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class YeiApi_Address {
  companion object {
    val type: ObjectType = ObjectType.Builder("yeiApi_Address").build()
  }
}
