/*
 * Immutable GraphQL fragment data: a required id and an optional user whose id, full name and
 * profile URL are required and other fields nullable.
 */
package com.ixtadex.network.fragment

import com.apollographql.apollo3.api.Fragment

public data class LegacyUserFragment(
  public val id: String,
  public val user: User?,
) : Fragment.Data {
  public data class User(
    public val id: String,
    public val fullName: String,
    public val title: String?,
    public val image30: String?,
    public val image50: String?,
    public val image70: String?,
    public val initials: String?,
    public val profileUrl: String,
  )
}
