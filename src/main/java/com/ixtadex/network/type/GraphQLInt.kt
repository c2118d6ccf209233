/*
 * Maps the GraphQL Int scalar to kotlin.Int, naming the class by string.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
