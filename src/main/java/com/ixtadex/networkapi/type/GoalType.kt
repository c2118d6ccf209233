/*
 * Maps goal type strings to COMPANY, DEPARTMENT or INDIVIDUAL, falling back to UNKNOWN__ for any
 * other string.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class GoalType(val rawValue: String) {
    COMPANY("COMPANY"),
    DEPARTMENT("DEPARTMENT"),
    INDIVIDUAL("INDIVIDUAL"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists only the three schema values and leaves out UNKNOWN__, which is used here only as
         * the safeValueOf fallback.
         */
        val type: EnumType = EnumType(
            name = "GoalType",
            values = listOf("COMPANY", "DEPARTMENT", "INDIVIDUAL")
        )

        fun safeValueOf(rawValue: String): GoalType = values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__

        fun knownValues(): Array<GoalType> = arrayOf(
            COMPANY,
            DEPARTMENT,
            INDIVIDUAL
        )
    }
}
