/*
 * Models reward redemption order statuses as lowercase constants spelled exactly as in the schema,
 * and resolves unknown strings to UNKNOWN__.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * [yeiApi_RewardRedemptionStatus]
 * Order status
 */
enum class yeiApi_RewardRedemptionStatus(
  val rawValue: String,
) {
  approved("approved"),
  canceled("canceled"),
  delivered("delivered"),
  disapproved("disapproved"),
  order_failure("order_failure"),
  ordered("ordered"),
  paid("paid"),
  payment_failure("payment_failure"),
  pending("pending"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "yeiApi_RewardRedemptionStatus",
      values = listOf("approved", "canceled", "delivered", "disapproved", "order_failure",
          "ordered", "paid", "payment_failure", "pending")
    )

    /**
     * Matching is case-sensitive, so "PAID" resolves to UNKNOWN__, not paid.
     */
    fun safeValueOf(rawValue: String): yeiApi_RewardRedemptionStatus =
        yeiApi_RewardRedemptionStatus.values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns the nine schema statuses in the same order as type.values and leaves out UNKNOWN__.
     */
    fun knownValues(): Array<yeiApi_RewardRedemptionStatus> = arrayOf(
      approved,
      canceled,
      delivered,
      disapproved,
      order_failure,
      ordered,
      paid,
      payment_failure,
      pending,
    )
  }
}
