/*
 * Holds a note's id, creation Date, message and a nested User carrying only an id.
 */
package com.ixtadex.network.fragment

import com.apollographql.apollo3.api.Fragment

import java.util.Date

data class AdminNoteFragment(
  val id: String,
  val createdAt: Date,
  val message: String,
  val user: User
) : Fragment.Data {
  data class User(
    val id: String
  )
}
