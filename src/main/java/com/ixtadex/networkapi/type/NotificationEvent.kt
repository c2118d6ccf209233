/*
 * Holds a single shared ObjectType descriptor for the GraphQL type NotificationEvent.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class NotificationEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "NotificationEvent"
    ).build()
  }
}
