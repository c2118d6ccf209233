/*
 * Declares object type yeiApi_Nomination, which implements the yeiApi_Node interface from
 * YeiApi_Node.type.
 */
package com.ixtadex.network.type

class YeiApi_Nomination {

  companion object {
    val type = com.apollographql.apollo3.api.ObjectType.Builder("yeiApi_Nomination")
        .interfaces(listOf(
          YeiApi_Node.type
        )).build()
  }
}
