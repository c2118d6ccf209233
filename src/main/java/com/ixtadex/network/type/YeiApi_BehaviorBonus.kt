/*
 * Builds the "yeiApi_BehaviorBonus" ObjectType, declaring it implements the interface held in
 * YeiApi_Node.type.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class YeiApi_BehaviorBonus {
  companion object {
    val type: ObjectType = ObjectType.Builder("yeiApi_BehaviorBonus")
        .interfaces(listOf(YeiApi_Node.type))
        .build()
  }
}
