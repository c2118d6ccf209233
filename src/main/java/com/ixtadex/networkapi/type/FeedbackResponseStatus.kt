/*
 * Maps feedback response status strings from Apollo to enum constants, with a catch-all constant
 * so that unrecognised strings still decode.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class FeedbackResponseStatus(
        val rawValue: String
) {
    DECLINED("DECLINED"),
    NOT_STARTED("NOT_STARTED"),
    SUBMITTED("SUBMITTED"),
    /**
     * Not among the type's listed values; it only marks strings that no other constant matches.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
                name = "FeedbackResponseStatus",
                values = listOf("DECLINED", "NOT_STARTED", "SUBMITTED")
        )
        /**
         * Compares rawValue exactly and case-sensitively, so "declined" yields UNKNOWN__ rather
         * than DECLINED, and no input throws.
         */
        fun safeValueOf(rawValue: String): FeedbackResponseStatus {
            for (___value in values()) {
                if (___value.rawValue == rawValue) return ___value
            }
            return UNKNOWN__
        }

        /**
         * an array of all the known values
         * [UNKNOWN__] is not included in this list
         */
        fun knownValues() = arrayOf(DECLINED, NOT_STARTED, SUBMITTED)
    }
}
