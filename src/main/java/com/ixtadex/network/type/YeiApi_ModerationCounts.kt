/*
 * Declares the GraphQL object type yeiApi_ModerationCounts as an Apollo schema descriptor.
 */
package com.ixtadex.network.type

class YeiApi_ModerationCounts {

  companion object {
    val type = com.apollographql.apollo3.api.ObjectType.Builder("yeiApi_ModerationCounts").build()
  }
}
