/*
 * Provides an Apollo object-type descriptor named Identity, built from its name alone.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class Identity {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Identity").build()
  }
}
