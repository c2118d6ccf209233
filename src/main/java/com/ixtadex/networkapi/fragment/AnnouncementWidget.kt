/*
 * Holds an announcement's id, title, untyped message content and GraphQL type name.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Fragment

data class AnnouncementWidget(
  val id: String,
  val title: String,
  val message: Message,
  val __typename: String,
) : Fragment.Data {
  data class Message(
    val html: Any,
    val json: Any,
    val __typename: String,
  )
}
