/*
 * Three name fields for a request; an Absent field is left out entirely, unlike Present(null).
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

data class NameInput(
  val preferredName: Optional<String?> = Optional.Absent,
  val fullName: Optional<String?> = Optional.Absent,
  val shortName: Optional<String?> = Optional.Absent,
)
