/*
 * Holds optional filter criteria for an incentive-claims query. Every field starts as
 * Optional.Absent, which Apollo leaves out of the request, while Optional.Present(null) sends an
 * explicit null.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

data class IncentiveClaimsFilterInput(
  val incentiveId: Optional<String?> = Optional.Absent,
  val claimantId: Optional<String?> = Optional.Absent,
  val status: Optional<List<IncentiveClaimStatus>?> = Optional.Absent,
  val claimedAfter: Optional<Any?> = Optional.Absent,
  val claimedBefore: Optional<Any?> = Optional.Absent,
  val incentiveNameQuery: Optional<String?> = Optional.Absent,
  val catalogIds: Optional<List<String>?> = Optional.Absent,
  val filterForOwnershipModeration: Optional<Boolean?> = Optional.Absent,
)
