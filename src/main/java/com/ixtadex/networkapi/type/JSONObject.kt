/*
 * Registers the JSONObject custom scalar with the Kotlin type kotlin.Any.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.CustomScalarType

class JSONObject {
  companion object {
    val type: CustomScalarType = CustomScalarType("JSONObject", "kotlin.Any")
  }
}
