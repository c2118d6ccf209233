/*
 * Declares the GraphQL object type yeiApi_LoginToGRSPayload as an Apollo schema descriptor.
 */
package com.ixtadex.network.type

class YeiApi_LoginToGRSPayload {

  companion object {
    val type = com.apollographql.apollo3.api.ObjectType.Builder("yeiApi_LoginToGRSPayload").build()
  }
}
