/*
 * Builds the "yeiApi_BehaviorBonusRedemption" ObjectType; YeiApi_Node.type must initialise first,
 * as it is listed among its interfaces.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class YeiApi_BehaviorBonusRedemption {
  companion object {
    val type: ObjectType = ObjectType.Builder("yeiApi_BehaviorBonusRedemption")
        .interfaces(listOf(YeiApi_Node.type))
        .build()
  }
}
