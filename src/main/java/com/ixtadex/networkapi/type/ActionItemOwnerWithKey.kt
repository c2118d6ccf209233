/*
 * Holds one shared ObjectType descriptor naming the ActionItemOwnerWithKey schema type.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

public class ActionItemOwnerWithKey {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ActionItemOwnerWithKey").build()
  }
}
