/*
 * Month and day input; nullify is omitted unless explicitly set to Present.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

data class MonthDayInput(
    val month: Int,
    val day: Int,
    val nullify: Optional<Boolean> = Optional.Absent
)
