/*
 * Registers the DateTime custom scalar, mapped to Kotlin's Any type.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
  }
}
