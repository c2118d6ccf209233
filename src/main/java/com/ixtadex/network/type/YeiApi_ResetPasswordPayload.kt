/*
 * Declares the GraphQL object type yeiApi_ResetPasswordPayload as an Apollo schema descriptor.
 */
package com.ixtadex.network.type

class YeiApi_ResetPasswordPayload {

  companion object {
    val type = com.apollographql.apollo3.api.ObjectType.Builder("yeiApi_ResetPasswordPayload").build()
  }
}
