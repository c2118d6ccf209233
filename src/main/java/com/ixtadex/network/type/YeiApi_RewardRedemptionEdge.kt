/*
 * Declares the GraphQL object type yeiApi_RewardRedemptionEdge as an Apollo schema descriptor.
 */
package com.ixtadex.network.type

class YeiApi_RewardRedemptionEdge {

  companion object {
    val type = com.apollographql.apollo3.api.ObjectType.Builder("yeiApi_RewardRedemptionEdge").build()
  }
}
