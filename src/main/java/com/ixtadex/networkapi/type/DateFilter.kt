/*
 * Date filter input pairing an operator with an optional date value.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

data class DateFilter(
  val operator: DateFilterOperator,
  val `value`: Optional<Date?> = Optional.Absent
)
