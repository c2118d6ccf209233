/*
 * Filter input pairing a date operator with an optional month-day value.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

data class MonthDayFilter(
    val operator: DateFilterOperator,
    val value: Optional<MonthDayInput> = Optional.Absent
)
