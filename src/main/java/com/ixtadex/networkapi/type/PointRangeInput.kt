/*
 * Integer minimum and maximum bounds; either one can stay Absent to omit it.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

data class PointRangeInput(
  val minimum: Optional<Int?> = Optional.Absent,
  val maximum: Optional<Int?> = Optional.Absent,
)
