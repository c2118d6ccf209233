/*
 * Holds the schema descriptor for the GraphQL interface named Node, built once.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.InterfaceType

class Node {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
      name = "Node"
    ).build()
  }
}
