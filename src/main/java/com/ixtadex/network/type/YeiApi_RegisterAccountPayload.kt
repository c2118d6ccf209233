/*
 * Declares the GraphQL object type yeiApi_RegisterAccountPayload as an Apollo schema descriptor.
 */
package com.ixtadex.network.type

class YeiApi_RegisterAccountPayload {

  companion object {
    val type = com.apollographql.apollo3.api.ObjectType.Builder("yeiApi_RegisterAccountPayload").build()
  }
}
