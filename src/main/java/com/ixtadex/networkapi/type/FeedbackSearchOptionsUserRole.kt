/*
 * Maps the role strings used to filter feedback searches from Apollo to enum constants, with a
 * catch-all constant so that unrecognised strings still decode.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class FeedbackSearchOptionsUserRole(
        val rawValue: String
) {
    INITIATOR("INITIATOR"),
    RESPONDENT("RESPONDENT"),
    SUBJECT("SUBJECT"),
    /**
     * Not among the type's listed values; it only marks strings that no other constant matches.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
                name = "FeedbackSearchOptionsUserRole",
                values = listOf("INITIATOR", "RESPONDENT", "SUBJECT")
        )
        /**
         * Matches rawValue exactly and case-sensitively, so "subject" yields UNKNOWN__, and no
         * input throws.
         */
        fun safeValueOf(rawValue: String): FeedbackSearchOptionsUserRole {
            for (___value in values()) {
                if (___value.rawValue == rawValue) return ___value
            }
            return UNKNOWN__
        }

        /**
         * an array of all the known values
         * [UNKNOWN__] is not included in this list
         */
        fun knownValues() = arrayOf(INITIATOR, RESPONDENT, SUBJECT)
    }
}
