/*
 * Holds the Apollo ObjectType descriptor for the schema type "profile_Birthdate", built once.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class Profile_Birthdate {
  companion object {
    val type: ObjectType = ObjectType.Builder("profile_Birthdate").build()
  }
}
