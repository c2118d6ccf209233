/*
 * Provides an Apollo interface-type descriptor named IGroup, built from its name alone.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.InterfaceType

class IGroup {
  companion object {
    val type: InterfaceType =
        InterfaceType.Builder("IGroup").build()
  }
}
