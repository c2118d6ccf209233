/*
 * Exposes the IncentivesEdge schema type as an ObjectType built from its name only.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class IncentivesEdge() {
  companion object {
    val type: ObjectType = ObjectType.Builder("IncentivesEdge").build()
  }
}
