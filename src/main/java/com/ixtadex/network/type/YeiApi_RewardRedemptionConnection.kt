/*
 * Declares the GraphQL object type yeiApi_RewardRedemptionConnection as an Apollo schema
 * descriptor.
 */
package com.ixtadex.network.type

class YeiApi_RewardRedemptionConnection {

  companion object {
    val type = com.apollographql.apollo3.api.ObjectType.Builder("yeiApi_RewardRedemptionConnection")
        .build()
  }
}
