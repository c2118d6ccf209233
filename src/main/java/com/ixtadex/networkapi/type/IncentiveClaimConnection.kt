/*
 * Names the GraphQL object type IncentiveClaimConnection, with no fields or interfaces attached.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class IncentiveClaimConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "IncentiveClaimConnection").build()
  }
}
