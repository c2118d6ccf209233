/*
 * Describes the GraphQL object type Incentive by name alone, without fields.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class Incentive {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Incentive").build()
  }
}
