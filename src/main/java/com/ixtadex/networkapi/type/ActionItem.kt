/*
 * Holds one shared ObjectType descriptor naming the ActionItem schema type.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

public class ActionItem {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ActionItem").build()
  }
}
