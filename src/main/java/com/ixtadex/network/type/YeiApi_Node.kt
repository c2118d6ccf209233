/*
 * Declares the GraphQL interface yeiApi_Node, which Nomination, RewardRedemption and User list.
 */
package com.ixtadex.network.type

class YeiApi_Node {

  companion object {
    val type = com.apollographql.apollo3.api.InterfaceType.Builder("yeiApi_Node").build()
  }
}
