/*
 * Provides an Apollo object-type descriptor named HighFive, built from its name alone.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class HighFive {
  companion object {
    val type: ObjectType = ObjectType.Builder("HighFive").build()
  }
}
