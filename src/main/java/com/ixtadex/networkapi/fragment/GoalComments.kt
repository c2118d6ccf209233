/*
 * Holds the parsed shape of a goal's history: a list of History entries, each with a nullable
 * Person, an untyped date, a list of translation strings and a nullable Comment.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Fragment

data class GoalComments(
  val history: List<History>,
  val __typename: String
) : Fragment.Data {
  data class History(
    val id: String,
    val person: Person?,
    val date: Any,
    val historyTranslations: List<String>,
    val comment: Comment?,
    val __typename: String
  )

  data class Person(
    val id: String,
    val avatarUrl: String?,
    val name: String,
    val __typename: String
  )

  data class Comment(
    val id: String,
    val comment: String,
    val __typename: String
  )
}
