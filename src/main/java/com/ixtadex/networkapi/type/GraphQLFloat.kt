package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Float` scalar type represents signed fractional values.
 */
class GraphQLFloat {
  companion object {
    /**
     * Mapped to kotlin.Double: GraphQL Float is double precision.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
