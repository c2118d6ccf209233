/*
 * Holds user profile data from a GraphQL fragment: only id is required, while the names, four
 * image strings, dates and birthday parts may be null.
 */
package com.ixtadex.network.fragment

import com.apollographql.apollo3.api.Fragment
import java.util.Date

data class UserFragment(
  val id: String,
  val firstName: String?,
  val lastName: String?,
  val name: String?,
  val initials: String?,
  val jobTitle: String?,
  val primaryGroup: String?,
  val image30: String?,
  val image50: String?,
  val image70: String?,
  val image160: String?,
  val imageUpdatedAt: Date?,
  val startDate: Date?,
  val birthDay: Int?,
  val birthMonth: Int?
) : Fragment.Data
