/*
 * Declares the GraphQL object type yeiApi_UserEdge as an Apollo schema descriptor.
 */
package com.ixtadex.network.type

class YeiApi_UserEdge {

  companion object {
    val type = com.apollographql.apollo3.api.ObjectType.Builder("yeiApi_UserEdge").build()
  }
}
