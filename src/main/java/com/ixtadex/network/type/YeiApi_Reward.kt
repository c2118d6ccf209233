/*
 * Declares the GraphQL object type yeiApi_Reward as an Apollo schema descriptor.
 */
package com.ixtadex.network.type

class YeiApi_Reward {

  companion object {
    val type = com.apollographql.apollo3.api.ObjectType.Builder("yeiApi_Reward").build()
  }
}
