/*
 * Declares the GraphQL object type yeiApi_UserConnection as an Apollo schema descriptor.
 */
package com.ixtadex.network.type

class YeiApi_UserConnection {

  companion object {
    val type = com.apollographql.apollo3.api.ObjectType.Builder("yeiApi_UserConnection").build()
  }
}
