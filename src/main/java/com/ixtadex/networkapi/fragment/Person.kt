/*
 * Holds the fields of a person fragment with an optional nested department; department, title and
 * avatarUrl may be null.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Fragment

data class Person(
  val id: String,
  val department: Department?,
  val title: String?,
  val name: String,
  val avatarUrl: String?,
  val __typename: String,
) : Fragment.Data {
  data class Department(
    val id: String,
    val name: String,
    val key: String,
    val __typename: String,
  )
}
