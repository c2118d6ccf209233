/*
 * Declares the custom scalar yeiApi_Time, which also maps to the java.util.Date class name.
 */
package com.ixtadex.network.type

class YeiApi_Time {

  companion object {
    val type = com.apollographql.apollo3.api.CustomScalarType("yeiApi_Time",
        "java.util.Date")
  }
}
