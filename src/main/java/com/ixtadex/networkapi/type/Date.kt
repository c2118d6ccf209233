package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Custom scalar that represents a date, mapped to java.util.Date
 */
class Date {
  companion object {
    /**
     * The second argument names the Kotlin class used for values of this scalar.
     */
    val type: CustomScalarType = CustomScalarType("Date", "java.util.Date")
  }
}
