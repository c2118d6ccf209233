/*
 * Declares the GraphQL object type yeiApi_PageInfo as an Apollo schema descriptor.
 */
package com.ixtadex.network.type

class YeiApi_PageInfo {

  companion object {
    val type = com.apollographql.apollo3.api.ObjectType.Builder("yeiApi_PageInfo").build()
  }
}
