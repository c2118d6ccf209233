package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Float` scalar type represents signed fractional values.
 */
class GraphQLFloat {
  companion object {
    /**
     * Mapped to kotlin.Float, a 32-bit type, rather than Double.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
