/*
 * Holds the Apollo ObjectType descriptor for "yeiApi_BehaviorBonusRedemptionEdge", built once,
 * without interfaces.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class YeiApi_BehaviorBonusRedemptionEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("yeiApi_BehaviorBonusRedemptionEdge").build()
  }
}
