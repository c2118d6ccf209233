/*
 * Exposes the DirectoryEvent GraphQL object type descriptor, built with no declared interfaces.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Directory event object type
 */
class DirectoryEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder("DirectoryEvent").build()
  }
}
