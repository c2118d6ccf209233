/*
 * Declares object type yeiApi_User, which implements the yeiApi_Node interface from
 * YeiApi_Node.type.
 */
package com.ixtadex.network.type

class YeiApi_User {

  companion object {
    val type = com.apollographql.apollo3.api.ObjectType.Builder("yeiApi_User")
        .interfaces(listOf(
          YeiApi_Node.type
        )).build()
  }
}
