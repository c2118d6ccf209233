/*
 * Builds the "yeiApi_Award" ObjectType, declaring it implements the interface held in
 * YeiApi_Node.type.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class YeiApi_Award {
  companion object {
    val type: ObjectType = ObjectType.Builder("yeiApi_Award")
        .interfaces(listOf(YeiApi_Node.type))
        .build()
  }
}
