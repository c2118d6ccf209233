package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

/**
 *  Payload for claim incentive operations.
 */
class ClaimIncentivePayload {
  companion object {
    /**
     * The descriptor carries only the GraphQL type name and declares no fields.
     */
    val type: ObjectType = ObjectType.Builder("ClaimIncentivePayload").build()
  }
}
