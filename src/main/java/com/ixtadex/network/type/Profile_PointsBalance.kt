/*
 * Holds the Apollo ObjectType descriptor for the schema type "profile_PointsBalance", built once.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class Profile_PointsBalance {
  companion object {
    val type: ObjectType = ObjectType.Builder("profile_PointsBalance").build()
  }
}
