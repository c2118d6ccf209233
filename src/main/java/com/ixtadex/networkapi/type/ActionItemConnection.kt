/*
 * Holds one shared ObjectType descriptor naming the ActionItemConnection schema type.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

public class ActionItemConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ActionItemConnection").build()
  }
}
