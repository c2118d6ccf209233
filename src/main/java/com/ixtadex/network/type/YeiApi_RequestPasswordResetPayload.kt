/*
 * Declares the GraphQL object type yeiApi_RequestPasswordResetPayload as an Apollo schema
 * descriptor.
 */
package com.ixtadex.network.type

class YeiApi_RequestPasswordResetPayload {

  companion object {
    val type = com.apollographql.apollo3.api.ObjectType.Builder("yeiApi_RequestPasswordResetPayload").build()
  }
}
