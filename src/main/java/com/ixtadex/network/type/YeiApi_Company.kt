/*
 * Builds the "yeiApi_Company" ObjectType, declaring it implements the interface held in
 * YeiApi_Node.type.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class YeiApi_Company {
  companion object {
    val type: ObjectType = ObjectType.Builder("yeiApi_Company")
        .interfaces(listOf(YeiApi_Node.type))
        .build()
  }
}
