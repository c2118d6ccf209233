/*
 * Declares the custom scalar yeiApi_Date, mapped to the java.util.Date class name.
 */
package com.ixtadex.network.type

class YeiApi_Date {

  companion object {
    val type = com.apollographql.apollo3.api.CustomScalarType("yeiApi_Date",
        "java.util.Date")
  }
}
