package com.ixtadex.network.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    /**
     * GraphQL Float is double precision, read as kotlin.Double.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
