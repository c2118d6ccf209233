/*
 * Maps the raw strings of the MeasurableResultType GraphQL enum to constants. safeValueOf returns
 * UNKNOWN__ for any unlisted or differently cased string, so "PERCENT" gives PERCENT but "percent"
 * gives UNKNOWN__. UNKNOWN__ is left out of the EnumType names and knownValues.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class MeasurableResultType(val rawValue: String) {
    BOOLEAN("BOOLEAN"),
    NUMERIC("NUMERIC"),
    PERCENT("PERCENT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "MeasurableResultType",
            listOf("BOOLEAN", "NUMERIC", "PERCENT")
        )

        fun safeValueOf(rawValue: String): MeasurableResultType = values().find { it.rawValue == rawValue }
                ?: UNKNOWN__

        fun knownValues(): Array<MeasurableResultType> = arrayOf(BOOLEAN, NUMERIC, PERCENT)
    }
}
