package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `ID` scalar type represents a unique identifier, mapped to a String.
 */
class GraphQLID {
  companion object {
    /**
     * Mapped to kotlin.String, so IDs are handled as text.
     */
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
