/*
 * Declares the GraphQL object type yeiApi_CreateNominationPayload as an Apollo schema descriptor.
 */
package com.ixtadex.network.type

class YeiApi_CreateNominationPayload {

  companion object {
    val type = com.apollographql.apollo3.api.ObjectType.Builder("yeiApi_CreateNominationPayload")
        .build()
  }
}
