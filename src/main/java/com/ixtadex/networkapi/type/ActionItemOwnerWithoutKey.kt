/*
 * Holds one shared ObjectType descriptor naming the ActionItemOwnerWithoutKey schema type.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

public class ActionItemOwnerWithoutKey {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ActionItemOwnerWithoutKey").build()
  }
}
