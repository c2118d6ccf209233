/*
 * Declares the GraphQL object type yeiApi_CreateAdminNotePayload as an Apollo schema descriptor.
 */
package com.ixtadex.network.type

class YeiApi_CreateAdminNotePayload {

  companion object {
    val type = com.apollographql.apollo3.api.ObjectType.Builder("yeiApi_CreateAdminNotePayload")
        .build()
  }
}
