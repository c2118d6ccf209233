/*
 * Declares the GraphQL object type yeiApi_RegistrationAvailability as an Apollo schema descriptor.
 */
package com.ixtadex.network.type

class YeiApi_RegistrationAvailability {

  companion object {
    val type = com.apollographql.apollo3.api.ObjectType.Builder("yeiApi_RegistrationAvailability").build()
  }
}
