/*
 * Maps the schema scalar profile_DateTime to java.util.Date, named by string.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.CustomScalarType

class Profile_DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("profile_DateTime", "java.util.Date")
  }
}
