package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `String` scalar type represents textual data.
 */
class GraphQLString {
  companion object {
    /**
     * The second argument names the Kotlin class that values are decoded into.
     */
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
