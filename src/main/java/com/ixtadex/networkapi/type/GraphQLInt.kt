package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Int` scalar type represents non-fractional signed whole numeric
 * values.
 */
class GraphQLInt {
  companion object {
    /**
     * Mapped to kotlin.Int, so values are limited to the 32-bit signed range.
     */
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
