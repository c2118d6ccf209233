/*
 * Builds the "yeiApi_AdminNote" ObjectType, declaring it implements the interface held in
 * YeiApi_Node.type.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class YeiApi_AdminNote {
  companion object {
    val type: ObjectType = ObjectType.Builder("yeiApi_AdminNote")
        .interfaces(listOf(YeiApi_Node.type))
        .build()
  }
}
