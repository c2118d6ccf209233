package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

/**
 * Input for claiming an incentive.
 */
data class IncentiveClaimInput(
  /**
   * Unique key for idempotent processing.
   */
  val idempotencyKey: String,
  /**
   * Incentive to be claimed.
   */
  val incentiveId: String,
  val proof: Optional<ClaimantProofInput?> = Optional.Absent,
  val visibleOnActivityFeed: Optional<Boolean?> = Optional.Absent,
  /**
   * Claimant's local time zone.
   */
  val claimantTimezone: Optional<String?> = Optional.Absent,
  /**
   * Indicates whether this claim is automatic or manual.
   */
  val claimType: Optional<IncentiveClaimType?> = Optional.Absent
)
