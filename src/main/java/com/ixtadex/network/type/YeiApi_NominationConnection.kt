/*
 * Declares the GraphQL object type yeiApi_NominationConnection as an Apollo schema descriptor.
 */
package com.ixtadex.network.type

class YeiApi_NominationConnection {

  companion object {
    val type = com.apollographql.apollo3.api.ObjectType.Builder("yeiApi_NominationConnection")
        .build()
  }
}
