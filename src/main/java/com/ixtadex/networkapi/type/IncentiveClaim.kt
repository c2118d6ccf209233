/*
 * Describes the GraphQL object type IncentiveClaim by name alone, without fields.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class IncentiveClaim {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "IncentiveClaim").build()
  }
}
