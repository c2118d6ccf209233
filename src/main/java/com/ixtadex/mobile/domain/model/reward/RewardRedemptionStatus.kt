/*
 * Maps redemption statuses to their raw strings and back. Parsing needs an exact, case-sensitive
 * match on rawValue.
 */
package com.ixtadex.mobile.domain.model.reward

enum class RewardRedemptionStatus(val rawValue: String) {
    APPROVED("approved"),
    CANCELED("canceled"),
    DELIVERD("delivered"),
    DISAPPROVED("disapproved"),
    ORDER_FAILURE("order_failure"),
    ORDERED("ordered"),
    PAID("paid"),
    PAYMENT_FAILURE("payment_failure"),
    PENDING("pending");

    companion object {
        /**
         * Searches all values in order. Unknown input, such as "Approved", throws
         * IllegalArgumentException instead of returning null.
         */
        fun parseRawValue(rawValue: String): RewardRedemptionStatus {
            val result = RewardRedemptionStatus.values().find { it.rawValue == rawValue }
            return result ?: throw IllegalArgumentException("No raw value found matching $rawValue")
        }
    }
}
