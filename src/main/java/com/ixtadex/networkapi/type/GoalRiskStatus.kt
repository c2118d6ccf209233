/*
 * Maps goal risk status strings to enum constants, with UNKNOWN__ standing in for any string that
 * matches none of the three schema values.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class GoalRiskStatus(val rawValue: String) {
    AT_RISK("AT_RISK"),
    BEHIND("BEHIND"),
    ON_TRACK("ON_TRACK"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "GoalRiskStatus",
            values = listOf("AT_RISK", "BEHIND", "ON_TRACK")
        )

        /**
         * The scan over values() is exact and case-sensitive, so "at_risk" yields UNKNOWN__, and
         * so does "UNKNOWN__" itself.
         */
        fun safeValueOf(rawValue: String): GoalRiskStatus = values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__

        fun knownValues(): Array<GoalRiskStatus> = arrayOf(
            AT_RISK,
            BEHIND,
            ON_TRACK
        )
    }
}
