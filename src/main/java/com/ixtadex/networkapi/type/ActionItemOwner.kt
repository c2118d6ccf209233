/*
 * Describes the union ActionItemOwner, whose two members are ActionItemOwnerWithKey and
 * ActionItemOwnerWithoutKey.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.UnionType

public class ActionItemOwner {
  public companion object {
    public val type: UnionType = UnionType("ActionItemOwner", ActionItemOwnerWithKey.type, ActionItemOwnerWithoutKey.type)
  }
}
