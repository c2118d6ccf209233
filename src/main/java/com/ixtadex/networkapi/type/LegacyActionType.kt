/*
 * Maps each raw string of the GraphQL enum LegacyActionType to a Kotlin constant and back.
 * UNKNOWN__ catches any string not listed here. The companion holds the schema descriptor and the
 * lookups. Adding a value means updating the constant list, the EnumType names and knownValues
 * together.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class LegacyActionType(val rawValue: String) {
    AWARD("AWARD"),
    BEHAVIOR_BONUS_PENDING("BEHAVIOR_BONUS_PENDING"),
    CHECKIN_MANAGER_REVIEW("CHECKIN_MANAGER_REVIEW"),
    CHECKIN_UPCOMING("CHECKIN_UPCOMING"),
    FEEDBACK_GIVEN("FEEDBACK_GIVEN"),
    FEEDBACK_REQUESTED("FEEDBACK_REQUESTED"),
    FEEDBACK_SELF_RESPONSE("FEEDBACK_SELF_RESPONSE"),
    GOAL_APPROVALS_WAITING("GOAL_APPROVALS_WAITING"),
    GOAL_CYCLE_CREATE("GOAL_CYCLE_CREATE"),
    RECOGNITION_POST_REPORTED("RECOGNITION_POST_REPORTED"),
    REWARD_AWAITING_COMPLETION("REWARD_AWAITING_COMPLETION"),
    REWARD_REDEMPTION_PENDING("REWARD_REDEMPTION_PENDING"),
    UNANSWERED_CUSTOM_QUESTIONNAIRE("UNANSWERED_CUSTOM_QUESTIONNAIRE"),
    UNANSWERED_CUSTOM_SURVEY("UNANSWERED_CUSTOM_SURVEY"),
    UNANSWERED_ENPS_SURVEY("UNANSWERED_ENPS_SURVEY"),
    UNANSWERED_PULSE_SURVEY("UNANSWERED_PULSE_SURVEY"),
    /**
     * Used only as a fallback; it is left out of both the EnumType name list and knownValues.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Registers the type name with its sixteen known values, and UNKNOWN__ is not among them.
         */
        val type: EnumType = EnumType(
            "LegacyActionType",
            listOf("AWARD", "BEHAVIOR_BONUS_PENDING", "CHECKIN_MANAGER_REVIEW", "CHECKIN_UPCOMING",
                    "FEEDBACK_GIVEN", "FEEDBACK_REQUESTED", "FEEDBACK_SELF_RESPONSE",
                    "GOAL_APPROVALS_WAITING", "GOAL_CYCLE_CREATE", "RECOGNITION_POST_REPORTED",
                    "REWARD_AWAITING_COMPLETION", "REWARD_REDEMPTION_PENDING",
                    "UNANSWERED_CUSTOM_QUESTIONNAIRE", "UNANSWERED_CUSTOM_SURVEY",
                    "UNANSWERED_ENPS_SURVEY", "UNANSWERED_PULSE_SURVEY")
        )

        /**
         * Scans every constant in order and compares case-sensitively, so "AWARD" gives AWARD,
         * while "award" or any unlisted server value gives UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): LegacyActionType =
                values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Every constant except UNKNOWN__, in declaration order.
         */
        fun knownValues(): Array<LegacyActionType> = arrayOf(AWARD, BEHAVIOR_BONUS_PENDING,
                CHECKIN_MANAGER_REVIEW, CHECKIN_UPCOMING, FEEDBACK_GIVEN, FEEDBACK_REQUESTED,
                FEEDBACK_SELF_RESPONSE, GOAL_APPROVALS_WAITING, GOAL_CYCLE_CREATE,
                RECOGNITION_POST_REPORTED, REWARD_AWAITING_COMPLETION, REWARD_REDEMPTION_PENDING,
                UNANSWERED_CUSTOM_QUESTIONNAIRE, UNANSWERED_CUSTOM_SURVEY, UNANSWERED_ENPS_SURVEY,
                UNANSWERED_PULSE_SURVEY)
    }
}
