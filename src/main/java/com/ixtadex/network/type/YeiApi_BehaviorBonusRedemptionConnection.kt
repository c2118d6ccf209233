/*
 * Holds the Apollo ObjectType descriptor for "yeiApi_BehaviorBonusRedemptionConnection", built
 * once, with no interfaces declared.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class YeiApi_BehaviorBonusRedemptionConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("yeiApi_BehaviorBonusRedemptionConnection").build()
  }
}
