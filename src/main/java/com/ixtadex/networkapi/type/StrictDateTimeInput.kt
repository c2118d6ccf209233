/*
 * Declares the StrictDateTimeInput custom scalar, with kotlin.Any given as its Kotlin class name.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.CustomScalarType

class StrictDateTimeInput {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "StrictDateTimeInput",
	className = "kotlin.Any"
	)
  }
}
