/*
 * Names the GraphQL object type IncentiveClaimEdge, built without fields or interfaces.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class IncentiveClaimEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "IncentiveClaimEdge").build()
  }
}
