/*
 * Maps the GraphQL String scalar to kotlin.String, naming the class by string.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
