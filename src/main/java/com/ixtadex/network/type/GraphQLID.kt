/*
 * Maps the GraphQL ID scalar to kotlin.String, so IDs are text.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
