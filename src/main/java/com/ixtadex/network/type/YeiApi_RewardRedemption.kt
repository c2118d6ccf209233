/*
 * Declares object type yeiApi_RewardRedemption, which implements the yeiApi_Node interface taken
 * from YeiApi_Node.type.
 */
package com.ixtadex.network.type

class YeiApi_RewardRedemption {

  companion object {
    val type = com.apollographql.apollo3.api.ObjectType.Builder("yeiApi_RewardRedemption")
        .interfaces(listOf(
          YeiApi_Node.type
        )).build()
  }
}
