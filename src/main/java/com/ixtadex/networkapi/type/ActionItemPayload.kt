/*
 * Holds one shared ObjectType descriptor naming the ActionItemPayload schema type.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

public class ActionItemPayload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ActionItemPayload").build()
  }
}
