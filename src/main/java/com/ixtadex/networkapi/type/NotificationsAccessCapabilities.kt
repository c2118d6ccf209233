/*
 * Holds a single shared ObjectType descriptor for the GraphQL type
 * NotificationsAccessCapabilities.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class NotificationsAccessCapabilities {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "NotificationsAccessCapabilities"
    ).build()
  }
}
