/*
 * Holds one shared ObjectType descriptor that names the AccessCapabilities schema type.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

public class AccessCapabilities {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccessCapabilities").build()
  }
}
