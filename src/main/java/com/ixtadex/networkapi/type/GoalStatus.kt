/*
 * Maps goal status strings to enum constants, returning UNKNOWN__ for any string outside the six
 * schema values, so an unexpected server value does not throw as valueOf would.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class GoalStatus(val rawValue: String) {
    AWAITING_APPROVAL("AWAITING_APPROVAL"),
    AWAITING_CLOSURE("AWAITING_CLOSURE"),
    CLOSED("CLOSED"),
    DRAFT("DRAFT"),
    IN_PROGRESS("IN_PROGRESS"),
    OVERDUE("OVERDUE"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "GoalStatus",
            values = listOf("AWAITING_APPROVAL", "AWAITING_CLOSURE", "CLOSED", "DRAFT", "IN_PROGRESS", "OVERDUE")
        )

        fun safeValueOf(rawValue: String): GoalStatus = values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__

        /**
         * Unlike values(), this array leaves out UNKNOWN__, so iterating it yields only the six
         * statuses that the schema type lists.
         */
        fun knownValues(): Array<GoalStatus> = arrayOf(
            AWAITING_APPROVAL,
            AWAITING_CLOSURE,
            CLOSED,
            DRAFT,
            IN_PROGRESS,
            OVERDUE
        )
    }
}
