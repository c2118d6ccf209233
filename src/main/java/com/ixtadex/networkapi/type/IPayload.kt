/*
 * Provides an Apollo interface-type descriptor named IPayload, built from its name alone.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.InterfaceType

class IPayload {
  companion object {
    val type: InterfaceType =
        InterfaceType.Builder("IPayload").build()
  }
}
