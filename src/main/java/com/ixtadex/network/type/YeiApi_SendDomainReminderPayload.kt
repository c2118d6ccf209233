/*
 * Declares the GraphQL object type yeiApi_SendDomainReminderPayload as an Apollo schema
 * descriptor.
 */
package com.ixtadex.network.type

class YeiApi_SendDomainReminderPayload {

  companion object {
    val type = com.apollographql.apollo3.api.ObjectType.Builder("yeiApi_SendDomainReminderPayload").build()
  }
}
