/*
 * Names the IncentiveFrequency schema object type; the class itself holds no fields.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class IncentiveFrequency() {
  companion object {
    val type: ObjectType = ObjectType.Builder("IncentiveFrequency").build()
  }
}
