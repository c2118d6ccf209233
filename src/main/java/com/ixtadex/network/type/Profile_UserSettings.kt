/*
 * Holds the Apollo ObjectType descriptor for the schema type "profile_UserSettings", built once.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class Profile_UserSettings {
  companion object {
    val type: ObjectType = ObjectType.Builder("profile_UserSettings").build()
  }
}
