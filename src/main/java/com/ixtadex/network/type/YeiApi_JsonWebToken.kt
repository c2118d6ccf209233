/*
 * Declares the custom scalar yeiApi_JsonWebToken, mapped to the java.lang.String class name.
 */
package com.ixtadex.network.type

class YeiApi_JsonWebToken {

  companion object {
    val type = com.apollographql.apollo3.api.CustomScalarType("yeiApi_JsonWebToken",
        "java.lang.String")
  }
}
