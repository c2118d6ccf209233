/*
 * Names the GraphQL object type IncentiveClaimDenial, the other IncentiveClaimDisposition member.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class IncentiveClaimDenial {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "IncentiveClaimDenial").build()
  }
}
