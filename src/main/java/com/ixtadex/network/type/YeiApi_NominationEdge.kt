/*
 * Declares the GraphQL object type yeiApi_NominationEdge as an Apollo schema descriptor.
 */
package com.ixtadex.network.type

class YeiApi_NominationEdge {

  companion object {
    val type = com.apollographql.apollo3.api.ObjectType.Builder("yeiApi_NominationEdge").build()
  }
}
