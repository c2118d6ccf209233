/*
 * Exposes only the SettingsAccessCapabilities schema object type, built from its name alone.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class SettingsAccessCapabilities {
  companion object {
    val type: ObjectType = ObjectType.Builder("SettingsAccessCapabilities")
        .build()
  }
}
