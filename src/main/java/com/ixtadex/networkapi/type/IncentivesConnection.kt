/*
 * Registers the IncentivesConnection schema type by its name alone, with no fields or interfaces.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class IncentivesConnection() {
  companion object {
    val type: ObjectType = ObjectType.Builder("IncentivesConnection").build()
  }
}
